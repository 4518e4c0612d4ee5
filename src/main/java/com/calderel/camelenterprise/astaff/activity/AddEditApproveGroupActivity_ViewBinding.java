/*
 * Connects AddEditApproveGroupActivity to its layout. Each bound field is looked up by id in a
 * root view, and the confirm button, member label and purpose label get click listeners that all
 * call the activity's single onClick. The three clickable views are kept in fields so unbind can
 * remove their listeners after clearing the activity's references.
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

public class AddEditApproveGroupActivity_ViewBinding implements Unbinder {
  private AddEditApproveGroupActivity target;

  private View titleRightNameView;

  private View tvSelectStaffView;

  private View tvSelectUseView;

  /**
   * Uses the window's decor view as root, so the whole activity layout is searched.
   */
  public AddEditApproveGroupActivity_ViewBinding(AddEditApproveGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditApproveGroupActivity_ViewBinding(final AddEditApproveGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type,
    // naming the field in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been dispatched, which keeps a double tap on confirm from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onClick'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    tvSelectStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_use, "field 'tvSelectUse' and method 'onClick'");
    target.tvSelectUse = Utils.castView(view, R.id.tv_select_use, "field 'tvSelectUse'", TextView.class);
    tvSelectUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditApproveGroupActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etDesc = null;
    target.tvSelectStaff = null;
    target.tvSelectUse = null;

    // Listeners are cleared so the views no longer hold the activity through the anonymous
    // listener classes.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvSelectStaffView.setOnClickListener(null);
    tvSelectStaffView = null;
    tvSelectUseView.setOnClickListener(null);
    tvSelectUseView = null;
  }
}
