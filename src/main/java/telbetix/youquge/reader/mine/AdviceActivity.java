/*
 * Feedback screen. After the base activity inflates the layout named by getLayoutId, initViews
 * sets the top bar title, wires back navigation and watches the feedback-type radio group. The
 * bound submit click checks the two text fields before closing the screen.
 */
package telbetix.youquge.reader.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import telbetix.youquge.reader.ad.AdActivity;

import broadcast.television.filmon.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdviceActivity extends AdActivity {

    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rg_advice)
    RadioGroup rgAdvice;
    @BindView(R.id.rb_advice_check)
    RadioButton rbAdviceCheck;
    @BindView(R.id.rb_question_check)
    RadioButton rbQuestionCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.WHITE);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        // When the group reports a new selection, the handler checks the matching button again.
        // Ids other than the two buttons fall through the switch and change nothing.
        rgAdvice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_advice_check:
                        rbAdviceCheck.setChecked(true);
                        break;
                    case R.id.rb_question_check:
                        rbQuestionCheck.setChecked(true);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();

                // Input is rejected only when both fields are blank after trimming. Text in either
                // field is enough to reach the success toast and finish(), for example a phone
                // number with an empty description.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(context, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "反馈已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }

                break;
        }
    }

    /**
     * Registered in initViews as the listener for the top bar's back button.
     */
    private void onBackClicked(View view) {
        finish();
    }

}
