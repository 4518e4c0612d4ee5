/*
 * Binds the views of an AddRemindedClearingActivity layout to the activity's fields and connects
 * three clickable text views to the activity's onClick. The constructor looks up each id under a
 * root view and keeps the clickable views in this object. unbind reverses both steps, and may be
 * called only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddRemindedClearingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as a sign that it has
   * already run.
   */
  private AddRemindedClearingActivity target;

  /**
   * Each view7f field holds a view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f0905bc;

  private View view7f09073c;

  private View view7f09065b;

  public AddRemindedClearingActivity_ViewBinding(AddRemindedClearingActivity target) {
    // The window's decor view is the search root, so every required id must already be in the
    // activity's window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddRemindedClearingActivity_ViewBinding(final AddRemindedClearingActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three clickable views all call the same onClick with the clicked view, so the
        // activity must tell them apart from that argument.
        target.onClick(v);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDyMonthOne = Utils.findRequiredViewAsType(source, R.id.ll_dy_month_one, "field 'llDyMonthOne'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    AddRemindedClearingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind stops at the exception above instead of clearing
    // the fields again.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llDyMonthOne = null;
    target.tvPrice = null;
    target.tvDesc = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer reference the activity.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
  }
}
