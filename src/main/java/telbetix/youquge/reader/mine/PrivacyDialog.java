/*
 * Modal consent dialog. showIfFirstLaunch reads a "first" flag from the "LuckyPrivacy" preferences
 * and shows the dialog only while that flag is true. onCreate inflates the layout, turns off
 * back-press and outside-touch cancelling, builds a message with tappable agreement and privacy
 * links, and wires the two buttons. Agreeing writes first=false and calls onAgree; disagreeing
 * calls onDisagree and leaves the flag true, so the next check shows the dialog again. Both
 * buttons dismiss it.
 */
package telbetix.youquge.reader.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import telbetix.youquge.reader.common.PrivacyActivity;

import broadcast.television.filmon.R;

public class PrivacyDialog extends Dialog {

    public interface Listener {
        void onDisagree();

        void onAgree();
    }

    /**
     * The button handlers call this with no null check, so the constructor must receive a non-null
     * listener.
     */
    public Listener listener;

    public PrivacyDialog(Context context, Listener l) {
        super(context, R.style.CustomDialog);
        listener = l;
    }

    private TextView messageView;
    private ImageView yesButton;
    private ImageView noButton;

    private void bindListeners() {
        yesButton.setOnClickListener(this::onYesClicked);
        noButton.setOnClickListener(this::onNoClicked);
    }

    private void onNoClicked(View view) {
        listener.onDisagree();
        dismiss();
    }

    private void onYesClicked(View view) {
        // Uses the same preference file and key that showIfFirstLaunch reads. apply() writes to
        // disk in the background, but the in-memory value changes at once, so a later read in this
        // process sees false.
        SharedPreferences sp = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        sp.edit().putBoolean("first", false).apply();
        listener.onAgree();
        dismiss();
    }

    private void initViews() {
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        messageView = findViewById(R.id.message);
        // Span offsets below count characters from the start of the text and are end-exclusive.
        // 9..13 covers the four characters inside the first pair of title brackets, and 16..20 the
        // four inside the second, so any edit to this text needs new offsets.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Mode 1 is used for the user-agreement link here and in setPolicyText, and mode 0
                // for the privacy link.
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        spannableBuilder.setSpan(agreementSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(privacySpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setPolicyText replaces this text, because onCreate calls it right after initViews.
        messageView.setText(spannableBuilder);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        // The first link gets its own color span object rather than sharing one, because a single
        // span instance can occupy only one range in a builder.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(privacyColorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to each ClickableSpan's onClick. Without it the
        // links render but do nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableBuilder);

    }

    private void setPolicyText() {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#529CF3"));
                //去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#529CF3"));
                //去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        };
        // The two leading spaces, the first paragraph and the newline take indices 0..83, and the
        // second line's first 《 sits at 93. So 94..98 covers the four characters of the agreement
        // title and 101..105 those of the privacy title.
        spannableBuilder.setSpan(agreementSpan, 94, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(privacySpan, 101, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableBuilder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // With both cancel paths off, the dialog closes only through its buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        setPolicyText();
        bindListeners();
    }


    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, which assigns messageView. Calling
        // setPolicyText before it would hit a null view.
        super.show();
        setPolicyText();
    }

    /**
     * Returns whether the dialog was shown. When it returns false, no listener method is called.
     */
    public static boolean showIfFirstLaunch(Context context, Listener listener) {
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean first = sp.getBoolean("first", true);
        if (first)
            new PrivacyDialog(context, listener).show();
        return first;
    }
}
