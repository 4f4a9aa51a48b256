/*
 * Base for the app's activities: onCreate sets the status bar style and the open animation, then
 * calls onPreInit, sets the layout from getLayoutId, binds ButterKnife views and finally calls
 * initViews, so subclasses get bound views only from initViews on. It offers a fail tip that
 * closes itself after one second and a loading tip closed by dismissLoadingDialog, both kept in
 * fields that onDestroy cancels. It also unregisters from EventBus and routes request code 1025 to
 * a hook.
 */
package telbetix.youquge.reader.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import broadcast.television.filmon.R;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected BaseActivity activity;
    protected Context context;

    /**
     * 消失
     */
    private void dismissDelayedDialog() {
        // The null check matters once onDestroy has cleared the field before the posted one-second
        // dismissal runs.
        if (delayedTipDialog != null && delayedTipDialog.isShowing()) delayedTipDialog.dismiss();
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void initViews();

    /**
     * 隐藏加载动画
     */
    protected void dismissLoadingDialog() {
        // Does nothing if showLoadingTip was never called.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * true:黑字/false:白字
     */
    protected boolean isLightStatusBarMode() {
        return true;
    }


    protected void onPreInit() {
    }

    /**
     * 吐司，1秒后消失
     */
    protected void showDelayedTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        delayedTipDialog = builder.create();
        delayedTipDialog.show();
        // The dismissal is posted to the given view and runs 1000 ms later; a newer call replaces
        // the field, so every pending callback targets only the newest tip.
        view.postDelayed(() -> dismissDelayedDialog(), 1000);
    }

    /**
     * 加载
     */
    protected void showLoadingTip(String msg) {
        // Replaces any earlier loading tip reference without dismissing it, so
        // dismissLoadingDialog reaches only the latest one.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    private QMUITipDialog delayedTipDialog;

    private QMUITipDialog loadingDialog;

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    /**
     * 退出需要的返回动画
     */
    @Override
    public void finish() {
        super.finish();
        // 设置activity返回动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 把一个Intent传递给父方法，请求码1025时回调系统权限页返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 is matched with no check of resultCode, so the hook runs for any
        // result.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isLightStatusBarMode picks which call runs; the default true selects setStatusBarLightMode.
        if (isLightStatusBarMode()) QMUIStatusBarHelper.setStatusBarLightMode(this);
        else QMUIStatusBarHelper.setStatusBarDarkMode(this);

        context = this;
        activity = this;

        /**
         * 页面交互动画
         */
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // onPreInit runs before setContentView, so no views are bound yet when it is called.
        onPreInit();
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here lets subclasses register with EventBus without their own cleanup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and the fields set to null, so a delayed dismissal that runs
        // afterwards finds null and does nothing.
        if (delayedTipDialog != null) {
            delayedTipDialog.cancel();
            delayedTipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
