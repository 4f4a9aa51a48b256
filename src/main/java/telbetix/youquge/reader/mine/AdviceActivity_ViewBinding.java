/*
 * Binds AdviceActivity's view fields by id from the given source view and routes submit clicks to
 * onViewClick. Each findRequired lookup throws when the layout lacks that id or the view has
 * another type, so a layout change that drops one of these views fails at bind time.
 */
package telbetix.youquge.reader.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import broadcast.television.filmon.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdviceActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rgAdvice = Utils.findRequiredViewAsType(source, R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = Utils.findRequiredViewAsType(source, R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = Utils.findRequiredViewAsType(source, R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    // The submit button is looked up only to attach its listener and is not stored.
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so rapid taps reach onViewClick once.
    Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Empty, so the activity's fields keep their view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
