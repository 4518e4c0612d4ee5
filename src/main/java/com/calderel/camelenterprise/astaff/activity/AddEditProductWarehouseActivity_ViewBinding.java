/*
 * Connects the warehouse form activity's annotated fields to views in its layout and routes clicks
 * on the title bar's right text to its submit handler. The constructor looks up each view and
 * fails if one is missing or has the wrong type. unbind reverses this exactly once, clearing the
 * fields and detaching the listener.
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

public class AddEditProductWarehouseActivity_ViewBinding implements Unbinder {

  private AddEditProductWarehouseActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View titleRightNameView;

  public AddEditProductWarehouseActivity_ViewBinding(AddEditProductWarehouseActivity target) {
    // With just the activity given, views are searched under its window's decor view, which holds
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AddEditProductWarehouseActivity_ViewBinding(final AddEditProductWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more after
    // a click, so taps landing together trigger one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEditProductWarehouseActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etPlace = null;
    target.etDesc = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
