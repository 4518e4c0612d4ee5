/*
 * Connects AnewSelectDirverActivity's annotated fields to views found under a root view, and sends
 * clicks on the driver label, submit button and address label to its onViewClicked. Each lookup is
 * required: a missing view, or one of the wrong type, raises an exception that names the field.
 * unbind reverses the work by clearing every field and detaching the three listeners, and it may
 * run only once per binding.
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

public class AnewSelectDirverActivity_ViewBinding implements Unbinder {
  private AnewSelectDirverActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View selectDriverView;

  private View submitView;

  private View selectAddressView;

  public AnewSelectDirverActivity_ViewBinding(AnewSelectDirverActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnewSelectDirverActivity_ViewBinding(final AnewSelectDirverActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    View view;
    // Found and cast in two steps because the same view is stored in the field, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_driver, "field 'tvSelectDriver' and method 'onViewClicked'");
    target.tvSelectDriver = Utils.castView(view, R.id.tv_select_driver, "field 'tvSelectDriver'", TextView.class);
    selectDriverView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before they reach
    // onViewClicked, which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnewSelectDirverActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSelectDriver = null;
    target.tvRemark = null;
    target.tvSubmit = null;
    target.tvSelectAddress = null;

    // Detaching the listeners removes the last references from these views back to the activity.
    selectDriverView.setOnClickListener(null);
    selectDriverView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
  }
}
