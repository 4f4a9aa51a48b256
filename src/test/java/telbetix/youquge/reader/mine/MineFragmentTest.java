/*
 * Launches MainActivity as a returning user and drives the Mine screen's rows. The intent each
 * click starts is checked. The personalized-ads icon is toggled and read back after a relaunch in
 * the same application, whose preferences carry the setting across.
 */
package telbetix.youquge.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import broadcast.television.filmon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telbetix.youquge.reader.Looping;
import telbetix.youquge.reader.MainActivity;
import telbetix.youquge.reader.ad.AdSettings;
import telbetix.youquge.reader.common.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MainActivity activity;

    @Before
    public void launchAfterConsent() {
        // Marks consent as given so that the launch shows no dialog; the file and key match the
        // ones StartTest reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Looping.click idles between taps so that debouncing accepts each one; getNextStartedActivity
     * removes the intent, so a call never sees an earlier click's intent.
     */
    private Intent click(int id) {
        Looping.click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndTheFeedShows() {
        assertEquals(AdviceActivity.class.getName(), click(R.id.qib_advice).getComponent().getClassName());
        Intent privacy = click(R.id.qib_private);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row opens type 0 and the user row type 1, matching PrivacyActivity.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, click(R.id.qib_user).getIntExtra("type", -1));
        Intent provider = click(R.id.tv_provider);
        assertEquals(ProviderActivity.class.getName(), provider.getComponent().getClassName());
        // ProviderActivity receives the app's name to look up, in the provider extra.
        assertEquals(activity.getString(R.string.app_name), provider.getStringExtra("provider"));
        FrameLayout feed = activity.findViewById(R.id.fl_feed);
        // The feed frame's first child is FeedAd's view, labelled 广告.
        assertEquals("广告", ((TextView) feed.getChildAt(0)).getText().toString());
    }

    @Test
    public void personalizedAdsToggleFlipsIconSettingAndSurvivesRelaunch() {
        ImageView notice = activity.findViewById(R.id.qib_user_notice);
        // The icon is open at first because the flag defaults to true.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        Looping.click(notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertFalse(AdSettings.isPersonalizedAdEnabled());
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());

        // A second MainActivity in the same application reads the stored false and starts with the
        // closed icon.
        ImageView relaunched = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(relaunched.getDrawable()).getCreatedFromResId());

        Looping.click(relaunched);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(relaunched.getDrawable()).getCreatedFromResId());
        assertTrue(AdSettings.isPersonalizedAdEnabled());
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
    }
}
