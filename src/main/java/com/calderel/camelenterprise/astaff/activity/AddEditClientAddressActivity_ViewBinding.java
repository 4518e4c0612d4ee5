/*
 * Binds AddEditClientAddressActivity's title bar and three input fields from a root view, and
 * routes clicks on the title's right text to onViewClicked. The right text view is kept in a field
 * so unbind can remove its listener after the activity's view references are cleared.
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

public class AddEditClientAddressActivity_ViewBinding implements Unbinder {
  private AddEditClientAddressActivity target;

  private View titleRightNameView;

  /**
   * Searches the window's decor view, covering the whole activity layout.
   */
  public AddEditClientAddressActivity_ViewBinding(AddEditClientAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditClientAddressActivity_ViewBinding(final AddEditClientAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // A missing id or a wrong view type makes these lookups throw, with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // handled, so one quick double tap sends one request.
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
    AddEditClientAddressActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etCarNumber = null;
    target.etPhone = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
