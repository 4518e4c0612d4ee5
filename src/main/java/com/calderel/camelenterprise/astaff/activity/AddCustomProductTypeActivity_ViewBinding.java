/*
 * Binds AddCustomProductTypeActivity's title bar and two name fields from a layout root and sends
 * taps on the title-right text to the no-argument onClick through a debouncing listener. unbind
 * nulls the fields and detaches that listener, and it may run only once.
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

public class AddCustomProductTypeActivity_ViewBinding implements Unbinder {
  private AddCustomProductTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View titleRightNameView;

  public AddCustomProductTypeActivity_ViewBinding(AddCustomProductTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent or has the wrong type, so the layout must
   * contain every bound view.
   */
  public AddCustomProductTypeActivity_ViewBinding(final AddCustomProductTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The clicked view is not passed on, because the target handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etTypeName = Utils.findRequiredViewAsType(source, R.id.et_type_name, "field 'etTypeName'", EditText.class);
    target.etTypeNameEnglish = Utils.findRequiredViewAsType(source, R.id.et_type_name_english, "field 'etTypeNameEnglish'", EditText.class);
  }

  @Override
  public void unbind() {
    AddCustomProductTypeActivity target = this.target;
    // A second unbind call fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etTypeName = null;
    target.etTypeNameEnglish = null;

    // Detaching the listener stops the view from holding the activity after unbinding.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
