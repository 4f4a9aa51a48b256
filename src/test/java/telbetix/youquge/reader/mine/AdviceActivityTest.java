/*
 * Drives AdviceActivity's form through its views: the submit button's toasts and the finishing of
 * the screen, and the two radio buttons that choose the feedback kind.
 */
package telbetix.youquge.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import broadcast.television.filmon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telbetix.youquge.reader.Looping;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    @Test
    public void blankFeedbackIsRefusedAndAPhoneNumberAloneIsSubmitted() {
        AdviceActivity activity = Robolectric.setupActivity(AdviceActivity.class);
        ((EditText) activity.findViewById(R.id.edit_des)).setText("   ");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(" ");
        // Looping.click idles the looper, so the click debouncing lets the second tap through.
        Looping.click(activity.findViewById(R.id.btnSubmit));
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        Looping.click(activity.findViewById(R.id.btnSubmit));
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRadioButtonsPickOneKind() {
        AdviceActivity activity = Robolectric.setupActivity(AdviceActivity.class);
        RadioButton advice = activity.findViewById(R.id.rb_advice_check);
        RadioButton question = activity.findViewById(R.id.rb_question_check);
        // Advice is checked from the start; clicking question moves the single choice.
        assertTrue(advice.isChecked());
        question.performClick();
        assertTrue(question.isChecked());
        assertFalse(advice.isChecked());
    }
}
