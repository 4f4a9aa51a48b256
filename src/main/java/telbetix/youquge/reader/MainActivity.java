/*
 * Puts a new MineFragment into the container view as the home screen, then hands this activity and
 * a listener to PrivacyDialog, which decides for itself whether this is a first launch; only the
 * disagree callback acts, by finishing the activity.
 */
package telbetix.youquge.reader;

import telbetix.youquge.reader.base.BaseActivity;
import telbetix.youquge.reader.mine.MineFragment;
import telbetix.youquge.reader.mine.PrivacyDialog;

import broadcast.television.filmon.R;

/**
 * The launcher: the Mine screen, and the consent dialog on first launch. Disagreeing closes the app.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MineFragment()).commit();
        PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.Listener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
            }
        });
    }
}
