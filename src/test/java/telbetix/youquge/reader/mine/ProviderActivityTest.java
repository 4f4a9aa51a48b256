/*
 * Opens ProviderActivity directly with a provider extra, which starts a lookup at once, and steers
 * the lookup URL through the filing.url system property. Results are read from the result view's
 * text and colour and from toasts.
 */
package telbetix.youquge.reader.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import broadcast.television.filmon.R;

import filing.FilingServer;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telbetix.youquge.reader.Looping;

/** The found case runs in StartTest, from the Mine screen. */
@RunWith(RobolectricTestRunner.class)
public class ProviderActivityTest {

    private static ProviderActivity open(String provider) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderActivity.class).putExtra("provider", provider);
        return Robolectric.buildActivity(ProviderActivity.class, intent).setup().get();
    }

    /**
     * Same URL pattern as StartTest; the name is appended after 'name='.
     */
    private static void pointAt(int port) {
        System.setProperty("filing.url", "http://127.0.0.1:" + port + "/api/icp?type=6&&name=");
    }

    @Test
    public void anUnfiledNameSearchedWithTheButtonShowsRed() throws Exception {
        HttpServer server = FilingServer.start();
        // A reply of code 200 whose list is empty.
        server.createContext("/empty", exchange -> {
            byte[] body = "{\"code\":200,\"data\":{\"list\":\"[]\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        int port = server.getAddress().getPort();
        System.setProperty("filing.url", "http://127.0.0.1:" + port + "/empty?name=");
        try {
            ProviderActivity activity = open("小说阅读器");
            TextView result = activity.findViewById(R.id.result);
            // Code 200 with an empty list still gives the not-filed message and the failure toast.
            Looping.until(() -> result.getText().toString().equals("App未备案/备案号填写错误"));
            assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());

            // The property is changed while the activity is open and the next search uses it, so
            // the URL is read for each lookup.
            pointAt(port);
            Looping.click(activity.findViewById(R.id.qib_search));
            Looping.until(() -> result.getText().toString().startsWith("App名称: 小说阅读器"));
            ((EditText) activity.findViewById(R.id.search)).setText(" 没有这个应用 ");
            activity.findViewById(R.id.qib_search).performClick();
            Looping.until(() -> result.getText().toString().equals("App未备案/备案号填写错误"));
            assertEquals(Color.parseColor("#FF0606"), result.getCurrentTextColor());
            // One toast comes from each not-filed result; the successful search in between adds
            // none.
            assertEquals(2, ShadowToast.shownToastCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withTheServerDownTheRetriesEndInTheToast() throws Exception {
        int port;
        // Port 0 picks a free port; closing the socket leaves nothing listening there, so
        // connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        pointAt(port);
        ProviderActivity activity = open("小说阅读器");
        Looping.until(() -> "查询失败，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
        // However many attempts are made, only one toast appears.
        assertEquals(1, ShadowToast.shownToastCount());
        // An unreachable server leaves the result blank, unlike a reply saying the name is not
        // filed.
        assertEquals("", ((TextView) activity.findViewById(R.id.result)).getText().toString());
    }
}
