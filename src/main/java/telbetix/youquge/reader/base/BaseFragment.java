/*
 * Base for the app's fragments: onCreateView inflates getLayoutId without a parent, binds
 * ButterKnife views and calls onViewInflated, and onViewCreated calls onFirstVisible once per
 * instance. Like the activity base, it shows a fail tip dismissed after one second, unregisters
 * from EventBus and cancels its dialogs on destroy, and routes request code 1025 to
 * onSystemPermissionBack.
 */
package telbetix.youquge.reader.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog delayedTipDialog;
    private QMUITipDialog loadingDialog;

    protected FragmentActivity activity;
    protected Context context;

    /**
     * Set to false after the first onViewCreated, so later view recreations on the same instance
     * skip onFirstVisible.
     */
    private boolean firstLoad = true;
    @Override
    protected View onCreateView() {
        // activity and context are read again each time the view is built, from the host attached
        // at that point.
        activity = getActivity();
        context = getContext();

        // Inflating with a null parent means the root element's layout attributes from the XML are
        // ignored.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        onViewInflated();

        return view;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            onFirstVisible();
            firstLoad = false;
        }
    }

    /**
     * 在onCreateView中调用，由子类实现，返回要加载的布局
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    protected void onViewInflated() {

    }

    protected void onFirstVisible() {

    }

    /**
     * 显示提示，1秒后消失
     */
    protected void showDelayedTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        delayedTipDialog = builder.create();
        delayedTipDialog.show();

        view.postDelayed(() -> dismissDelayedDialog(), 1000);
    }

    /**
     * 消失
     */
    private void dismissDelayedDialog() {
        // The null check matters once onDestroy has cleared the field before the posted dismissal
        // runs.
        if (delayedTipDialog != null && delayedTipDialog.isShowing()) delayedTipDialog.dismiss();
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    /**
     * 把一个Intent传递给父方法，请求码1025时回调系统权限页返回
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
