/*
 * Looks up the department-reminder screen's views in a given root view, stores them into the
 * activity's fields, and wires the right title text to the activity's no-argument onClick. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set when it is called. unbind reverses this work once: it clears every field and
 * the stored view's click listener, and a second call throws.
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

public class AddEditDepartmentRemindedActivity_ViewBinding implements Unbinder {
  private AddEditDepartmentRemindedActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity's own field is nulled before
   * that step.
   */
  private View titleRightNameView;

  public AddEditDepartmentRemindedActivity_ViewBinding(AddEditDepartmentRemindedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditDepartmentRemindedActivity_ViewBinding(final AddEditDepartmentRemindedActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view is of another type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    target.titleRightName = Utils.castView(view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'"), R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops extra clicks that land before the first has been handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvQjxx = Utils.findRequiredViewAsType(source, R.id.tv_qjxx, "field 'tvQjxx'", EditText.class);
    target.tvQjsx = Utils.findRequiredViewAsType(source, R.id.tv_qjsx, "field 'tvQjsx'", EditText.class);
    target.tvZjSp = Utils.findRequiredViewAsType(source, R.id.tv_zj_sp, "field 'tvZjSp'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEditDepartmentRemindedActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind fail fast instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvTips = null;
    target.tvQjxx = null;
    target.tvQjsx = null;
    target.tvZjSp = null;
    target.tvDesc = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
