/*
 * Binds MineFragment's four view fields from the given source view and sends clicks from five
 * views to viewClick. It keeps the target so unbind can clear those fields later.
 */
package telbetix.youquge.reader.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import broadcast.television.filmon.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment, and set to null there.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // Views that are both a field and a click source are looked up once into the shared local.
    // That view is cast for the field and then given the listener. The description string names
    // both uses in the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
    target.tvProvider = Utils.castView(view, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These three views are only click sources, so no field is assigned. Every listener forwards
    // to the same viewClick, which tells the views apart by id.
    Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Clears the four fields set in the constructor so the fragment drops its view references. The
   * click listeners stay attached to the views, and their anonymous classes still capture the
   * target passed to the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    this.target = null;
    target.topBar = null;
    target.flFeed = null;
    target.tvProvider = null;
    target.qib_user_notice = null;
  }
}
