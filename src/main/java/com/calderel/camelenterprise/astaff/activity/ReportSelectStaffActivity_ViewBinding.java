/*
 * Binds ReportSelectStaffActivity's title bar, list and save views from a root view into its
 * fields. It also routes clicks on the right title text and the save text to the activity's
 * onViewClicked. The constructor performs every lookup, and unbind reverses them once by clearing
 * the fields and detaching the two click listeners.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ReportSelectStaffActivity_ViewBinding implements Unbinder {
  private ReportSelectStaffActivity target;

  /**
   * Kept only so unbind can detach the click listener from the view found for title_right_name.
   */
  private View titleRightNameView;

  private View tvSaveView;

  @UiThread
  public ReportSelectStaffActivity_ViewBinding(ReportSelectStaffActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSelectStaffActivity_ViewBinding(final ReportSelectStaffActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The lookup throws when the id is absent from the root, and the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Clicks pass through a debouncing listener, so a rapid second tap is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSelectStaffActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.tvSave = null;

    // Listeners are removed through the stored views, which still hold the clickable instances
    // after the activity's fields are nulled.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
