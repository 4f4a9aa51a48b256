/*
 * Stand-in for RxHttp (not served): get(url).asClass(cls) is an Observable that makes the GET with
 * OkHttp on an I/O thread and parses the reply's body with Gson.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public <T> Observable<T> asClass(Class<T> cls) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // The body is parsed whatever the status code, unlike RxHttp, which fails with an
                // HttpStatusCodeException for a non-2xx reply.
                return new Gson().fromJson(response.body().charStream(), cls);
            }
        }).subscribeOn(Schedulers.io());
    }
}
