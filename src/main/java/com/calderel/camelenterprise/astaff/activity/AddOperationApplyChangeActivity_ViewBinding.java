/*
 * Connects an AddOperationApplyChangeActivity to its layout. The constructor stores each required
 * view on the activity and sends clicks on four views (title_right_name, ll_ys_sp, ll_zj_sp,
 * qmui_end_time) to the activity's onClick through debouncing listeners. Those four views are kept
 * in private fields so that unbind can detach their listeners after clearing the activity's view
 * fields. unbind may run only once per binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class AddOperationApplyChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private AddOperationApplyChangeActivity target;

  /**
   * Held so unbind can remove the submit listener from the title bar's right text.
   */
  private View view7f0905bc;

  /**
   * Held so unbind can remove the listener from the ll_ys_sp row.
   */
  private View view7f090320;

  /**
   * Held so unbind can remove the listener from the ll_zj_sp row.
   */
  private View view7f090321;

  /**
   * Held so unbind can remove the listener from the end time row.
   */
  private View view7f0903fb;

  public AddOperationApplyChangeActivity_ViewBinding(AddOperationApplyChangeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddOperationApplyChangeActivity_ViewBinding(final AddOperationApplyChangeActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // The quoted text names both the field and the method, so an error for a missing view points
    // to both.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // The debouncing listener ignores a click that follows another handled click too closely,
    // which keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which switches on the view's id.
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
    target.tvYsSp = Utils.findRequiredViewAsType(source, R.id.tv_ys_sp, "field 'tvYsSp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ys_sp, "field 'llYsSp' and method 'onClick'");
    target.llYsSp = Utils.castView(view, R.id.ll_ys_sp, "field 'llYsSp'", LinearLayout.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZjSp = Utils.findRequiredViewAsType(source, R.id.tv_zj_sp, "field 'tvZjSp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zj_sp, "field 'llZjSp' and method 'onClick'");
    target.llZjSp = Utils.castView(view, R.id.ll_zj_sp, "field 'llZjSp'", LinearLayout.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onClick'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOperationApplyChangeActivity target = this.target;
    // Calling unbind twice fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvDesc = null;
    target.tvYsSp = null;
    target.llYsSp = null;
    target.tvZjSp = null;
    target.llZjSp = null;
    target.tvEndTime = null;
    target.qmuiEndTime = null;

    // Each listener holds the activity through target, so removing them drops those references
    // from the views.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
  }
}
