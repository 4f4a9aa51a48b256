/*
 * The inflation hook points AdSettings at the context's preferences before a subclass's initViews
 * runs, so the personalized-ad flag can be read there; loadFeed empties a container and adds one
 * fresh feed view.
 */
package telbetix.youquge.reader.ad;

import android.widget.FrameLayout;

import telbetix.youquge.reader.base.BaseFragment;

import adnetwork.FeedAd;

/**
 * Fragment that shows ads. initViews runs once the views are bound.
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void initViews();

    @Override
    protected void onViewInflated() {
        AdSettings.init(context);
        initViews();
    }

    protected void loadFeed(FrameLayout container) {
        container.removeAllViews();
        container.addView(FeedAd.feedView(context));
    }
}
