/*
 * Reached through start, which puts the page type in the 'type' extra; initViews picks the title
 * and body strings from that extra and wires the top bar's back button to finish.
 */
package telbetix.youquge.reader.common;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import telbetix.youquge.reader.base.BaseActivity;

import broadcast.television.filmon.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only 1 means the agreement: 0, any other number, or a missing extra (which defaults to
        // 0) shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getString(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
