/*
 * Binds the role edit screen's views from a root view into the activity's fields. It routes clicks
 * on three of them, the right title text and the permission and staff rows, to the activity's
 * single onClick(View), which tells them apart by id. Each clickable view is also kept here so
 * unbind can detach its listener after the activity's fields are nulled. The one-argument
 * constructor binds against the window's decor view, so the layout must be in place first, and
 * unbind may run only once.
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

public class AddEditPermissionAllotActivity_ViewBinding implements Unbinder {
  private AddEditPermissionAllotActivity target;

  /**
   * Kept separately from the activity's fields because those are nulled in unbind before the
   * listeners are removed.
   */
  private View tvSelectPermissionView;

  private View tvSelectStaffView;

  private View titleRightNameView;

  public AddEditPermissionAllotActivity_ViewBinding(AddEditPermissionAllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditPermissionAllotActivity_ViewBinding(final AddEditPermissionAllotActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Reused for each clickable view: it is set inside each cast call and saved to its own field
    // right after, so the order of assignment matters.
    View view;
    target.titleRightName = Utils.castView(view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'"), R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Passes the clicked view through, so onClick's switch on getId chooses between save and the
    // two selectors; debouncing drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvSelectPermission = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_select_permission, "field 'tvSelectPermission' and method 'onClick'"), R.id.tv_select_permission, "field 'tvSelectPermission'", TextView.class);
    tvSelectPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectStaff = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onClick'"), R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    tvSelectStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditPermissionAllotActivity target = this.target;
    // A repeat unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etDesc = null;
    target.tvSelectPermission = null;
    target.tvSelectStaff = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvSelectPermissionView.setOnClickListener(null);
    tvSelectPermissionView = null;
    tvSelectStaffView.setOnClickListener(null);
    tvSelectStaffView = null;
  }
}
