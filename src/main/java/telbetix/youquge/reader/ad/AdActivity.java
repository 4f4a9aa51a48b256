/*
 * Sends BaseActivity's loading tip and dialog, and Toast and Snackbar messages, through
 * runOnUiThread so that subclasses can report from worker threads.
 */
package telbetix.youquge.reader.ad;

import android.view.View;
import android.widget.Toast;

import telbetix.youquge.reader.base.BaseActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Screen with loading, toast and snackbar helpers. They may be called from any thread; the work
 * runs on the UI thread.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * runOnUiThread runs the action at once when called on the UI thread and posts it otherwise,
     * so calls keep their order.
     */
    protected void showLoading(String msg) {
        runOnUiThread(() -> showLoadingTip(msg));
    }

    protected void hideLoading() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    protected void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    protected void showSnackbar(View view, String msg) {
        runOnUiThread(() -> Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show());
    }
}
