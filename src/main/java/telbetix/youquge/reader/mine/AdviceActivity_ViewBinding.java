package telbetix.youquge.reader.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import broadcast.television.filmon.R;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the feedback layout's views into AdviceActivity's fields.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = c.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = c.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rgAdvice = c.c(source, R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = c.c(source, R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = c.c(source, R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    // Only btnSubmit gets a click listener, and it has no field. The radio buttons are handled by
    // the group listener set in AdviceActivity.initViews.
    c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nothing is released here, so the bound fields keep their views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
