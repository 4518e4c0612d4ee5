/*
 * Binds the driver add/edit screen's views from a root view into the activity's fields and routes
 * clicks on the right title text to onViewClicked. The one-argument constructor uses the window's
 * decor view, so the layout must be set first. unbind clears the fields and the click listener and
 * may run only once.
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

public class AddEditDirverActivity_ViewBinding implements Unbinder {
  private AddEditDirverActivity target;

  private View titleRightNameView;

  public AddEditDirverActivity_ViewBinding(AddEditDirverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw an exception quoting the field name when a required id is absent or not of the
   * cast type, so a layout change surfaces here.
   */
  public AddEditDirverActivity_ViewBinding(final AddEditDirverActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    target.titleRightName = Utils.castView(view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'"), R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Debounced so that a fast double tap on the submit text calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEditDirverActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws instead of
    // failing on the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etCarNumber = null;
    target.etPhone = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
