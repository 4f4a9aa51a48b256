/*
 * Filing-record lookup screen. initViews takes the keyword from the "provider" extra, wires the
 * back and search buttons and starts a query. queryProvider fetches a ProviderModel over HTTP with
 * callbacks tied to the activity's lifecycle, then writes either the record's fields in one color
 * or a not-filed message in red into result. Network errors retry through a counter that all
 * queries of this activity share, and the search button re-reads the keyword before querying
 * again.
 */
package telbetix.youquge.reader.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import telbetix.youquge.reader.ad.AdActivity;
import telbetix.youquge.reader.model.ProviderModel;

import broadcast.television.filmon.R;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderActivity extends AdActivity {
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;


    /**
     * Holds the current search term that is appended to the request URL. initViews replaces it
     * with the intent extra, and each search replaces it with the trimmed field text.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    @Override
    protected void initViews() {
        keyword = getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        qibSearch.setOnClickListener(this::onSearchClicked);
        queryProvider();
    }

    /**
     * Counts retries after errors, not requests. Starting at 1, the first two errors retry (1→2,
     * 2→3) and the third stops because 3 > 2, so one query makes at most three requests. The
     * counter is never reset, so retries used by earlier searches reduce those left for later
     * ones.
     */
    private int retryCount = 1;

    private void queryProvider() {
        showLoading("正在查询");

        // The base URL comes from the filing.url system property when it is set, otherwise from
        // the built-in default. The keyword is appended as it is.
        RxHttp.get(System.getProperty("filing.url", "https://api.leafone.cn/api/icp?type=6&&name=") + keyword)
                .asClass(ProviderModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<ProviderModel>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onNext(ProviderModel model) {
                        hideLoading();
                        if (model.getCode() == 200) {
                            Map<String, String> data = model.getData();
                            if (data != null) {
                                try {
                                    String mapStr = data.get("list");
                                    // Removing all square brackets turns a one-element JSON array
                                    // into its single object, for example [{"serviceName":"A"}]
                                    // becomes {"serviceName":"A"}. Brackets inside values are
                                    // removed as well.
                                    mapStr = mapStr.replace("[", "");
                                    mapStr = mapStr.replace("]", "");
                                    JSONObject jsonObject = new JSONObject(mapStr);
                                    // getString throws JSONException when any of the five keys is
                                    // missing, which also leads to the failure branch below.
                                    result.setText("App名称: " + jsonObject.getString("serviceName") + "\n\n" +
                                            "网站备案/许可证号:" + jsonObject.getString("serviceLicence") + "\n\n" +
                                            "主办单位名称:" + jsonObject.getString("unitName") + "\n\n" +
                                            "审核日期:" + jsonObject.getString("updateRecordTime") + "\n\n" +
                                            "主办单位性质:" + jsonObject.getString("natureName")
                                    );
                                    result.setTextColor(Color.parseColor("#2E00E5"));
                                    // Returning here skips the failure toast and the red message
                                    // that follow the if block.
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // A list that does not parse, such as an empty one, is a failure.
                            }
                        }

                        // This is reached when code is not 200, data is null or its list doesn't parse.
                        showToast("查询失败，请稍候再试");
                        result.setText("App未备案/备案号填写错误");
                        result.setTextColor(Color.parseColor("#FF0606"));

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Loading is hidden before either retrying or giving up. After giving up
                        // only a toast appears, and result keeps its earlier text.
                        if (retryCount > 2) {
                            showToast("查询失败，请稍候再试");
                            return;
                        }
                        retryCount++;
                        queryProvider();
                    }
                });

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        // Trimmed so spaces typed around a name do not reach the URL.
        keyword = search.getText().toString().trim();

        // queryProvider runs on a new thread, and any exception thrown there while starting the
        // request is caught, the loading indicator hidden and a snackbar shown. Response callbacks
        // still arrive on the main thread through RxLife.toMain.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    queryProvider();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showSnackbar(topBar, "查询失败，请重试！");
                }
            }
        }).start();
    }
}
