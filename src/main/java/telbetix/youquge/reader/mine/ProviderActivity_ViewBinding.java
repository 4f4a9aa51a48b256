/*
 * Assigns ProviderActivity's four view fields by id from the given source view and throws if any
 * id is missing or has the wrong type. It sets no click listeners, because initViews wires the
 * back and search buttons itself.
 */
package telbetix.youquge.reader.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import broadcast.television.filmon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ProviderActivity_ViewBinding implements Unbinder {
  @UiThread
  public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
  }

  /**
   * Empty, so the bound fields stay in place after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
