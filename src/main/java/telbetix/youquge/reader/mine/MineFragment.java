/*
 * Shows an ad feed and a list of entries. initViews syncs the personalized-ad icon with AdSettings
 * and hands flFeed to loadFeed. One click handler takes clicks from five bound views and either
 * opens the feedback, privacy, agreement or filing-lookup screen or flips the personalized-ad
 * setting.
 */
package telbetix.youquge.reader.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import telbetix.youquge.reader.ad.AdFragment;
import telbetix.youquge.reader.ad.AdSettings;
import telbetix.youquge.reader.common.PrivacyActivity;

import broadcast.television.filmon.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // The icon is chosen from the stored flag each time views are initialised, so it matches
        // the setting as it stands at that moment.
        qib_user_notice.setImageResource(AdSettings.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        loadFeed(flFeed);
    }

    @OnClick({R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_provider, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_advice:
                startActivity(new Intent(activity, AdviceActivity.class));
                break;
            case R.id.qib_private:
                // Mode 0 is the value PrivacyDialog uses for its privacy-policy link, and mode 1
                // the value it uses for its user-agreement link.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.tv_provider:
                // The provider label's current text is passed as the "provider" extra, which
                // ProviderActivity reads as its first search keyword.
                startActivity(new Intent(activity, ProviderActivity.class).putExtra("provider", tvProvider.getText().toString()));
                break;
            case R.id.qib_user_notice:
                // Reads the flag again rather than trusting the icon, then writes the opposite
                // value, updates the icon to match and confirms with a toast. For example, an
                // enabled setting becomes false and shows the closed icon.
                if (AdSettings.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();

                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
