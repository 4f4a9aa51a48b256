/*
 * Each test builds activities with Robolectric, drives them by clicks, and checks views, started
 * intents and the LuckyPrivacy preferences. Dialogs are found through ShadowDialog, which is reset
 * between launches so that a check sees only the newest dialog. The filing lookup is pointed at a
 * local FilingServer through the filing.url system property.
 */
package telbetix.youquge.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import broadcast.television.filmon.R;

import filing.FilingServer;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import telbetix.youquge.reader.common.PrivacyActivity;
import telbetix.youquge.reader.mine.MineFragment;
import telbetix.youquge.reader.mine.PrivacyDialog;
import telbetix.youquge.reader.mine.ProviderActivity;

/**
 * The app as a new user starts it (README's start command): the Mine screen with the consent
 * dialog, saved to target/screen.png, then this app's filing looked up from the Mine screen,
 * saved to target/provider.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Defaults to true, so an install that never answered the dialog counts as a first launch; the
     * file and key must match the ones PrivacyDialog writes.
     */
    private static boolean firstLaunchFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
    }

    @Test
    public void newUserAgreesThenLooksUpTheFiling() throws Exception {
        HttpServer server = FilingServer.start();
        // The app appends the name after 'name='. The empty pair between the two ampersands has no
        // '=', so FilingServer skips it and reads only type and name.
        System.setProperty("filing.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/icp?type=6&&name=");
        try {
            // setupActivity runs create, start, resume and visible, so initViews has already added
            // the fragment and shown the dialog.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineFragment);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
            save(activity.getWindow().getDecorView(), dialog.getWindow().getDecorView(), "target/screen.png");

            // Agreeing must close the dialog and store first=false, which is what keeps the dialog
            // away on the next launch.
            dialog.findViewById(R.id.yes).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(firstLaunchFlag());
            // Without the reset, getLatestDialog would still return the closed dialog.
            ShadowDialog.reset();
            activity = Robolectric.setupActivity(MainActivity.class);
            assertNull(ShadowDialog.getLatestDialog());

            Looping.click(activity.findViewById(R.id.tv_provider));
            // The started intent is replayed into a real ProviderActivity so that it gets the
            // provider extra the Mine screen put there.
            ProviderActivity provider = Robolectric.buildActivity(ProviderActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            TextView result = provider.findViewById(R.id.result);
            // The lookup finishes off the main thread; until idles the looper until the text
            // arrives.
            Looping.until(() -> result.length() > 0);
            assertTrue(result.getText().toString().startsWith("App名称: 小说阅读器\n\n网站备案/许可证号:京ICP备2026000001号-1A"));
            assertTrue(result.getText().toString().endsWith("主办单位性质:企业"));
            // Found filings show in #2E00E5; ProviderActivityTest expects #FF0606 for a name with
            // no filing.
            assertEquals(Color.parseColor("#2E00E5"), result.getCurrentTextColor());
            save(provider.getWindow().getDecorView(), null, "target/provider.png");
        } finally {
            // Stopped in finally so the port is freed even when an assert fails.
            server.stop(0);
        }
    }

    @Test
    public void disagreeClosesTheAppAndTheDialogComesBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        // Disagreeing finishes the activity but leaves first=true, so the next launch asks again.
        assertTrue(activity.isFinishing());
        assertTrue(firstLaunchFlag());
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogLinksOpenTheAgreementAndThePolicy() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans need not return spans in text order; sorting by start makes index 0 the earlier
        // link, the agreement.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        String[] titles = {"用户协议", "隐私政策"};
        int[] types = {1, 0};
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(message);
            // getNextStartedActivity removes the intent it returns, so each loop round sees only
            // the start caused by its own link.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void policyPagesShowTheirTitleAndText() {
        String[][] pages = {{"隐私政策", RuntimeEnvironment.getApplication().getString(R.string.privacy_policy)},
                {"用户协议", RuntimeEnvironment.getApplication().getString(R.string.user_agreement)}};
        for (int type = 0; type < 2; type++) {
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type)).setup().get();
            QMUITopBarLayout topBar = page.findViewById(R.id.topBar);
            assertEquals(pages[type][0], topBar.getTopBar().getTitle().toString());
            assertEquals(pages[type][1], ((TextView) page.findViewById(R.id.content)).getText().toString());
            topBar.getTopBar().findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    /** Draws the screen, and a dialog's window centred over it, into a PNG. */
    private static void save(View screen, View dialog, String path) throws Exception {
        // The views must be laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Alpha 0x99 is 153 of 255, about 60 percent black, which dims the screen as a
            // dialog's backdrop would.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080 by 1920 screen and a 900 by 600 dialog, for example, give
            // an offset of 90, 660.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 is ignored; the try block closes the file
            // even if writing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
