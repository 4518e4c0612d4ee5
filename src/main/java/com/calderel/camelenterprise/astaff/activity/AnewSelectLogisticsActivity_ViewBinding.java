/*
 * Connects AnewSelectLogisticsActivity's ten annotated fields to views found under a root view,
 * and sends clicks on the company row, address label and submit button to its onViewClicked. Each
 * lookup is required and throws, naming the field, if the view is missing or of the wrong type.
 * unbind clears every field and detaches the three listeners, and it may run only once.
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

public class AnewSelectLogisticsActivity_ViewBinding implements Unbinder {
  private AnewSelectLogisticsActivity target;

  /**
   * Holds the three clicked views so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View selectLoginstView;

  private View selectAddressView;

  private View submitView;

  public AnewSelectLogisticsActivity_ViewBinding(AnewSelectLogisticsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnewSelectLogisticsActivity_ViewBinding(final AnewSelectLogisticsActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The company label is bound without a listener; taps are handled by the ll_select_loginst row
    // bound next.
    target.tvSelectLoginst = Utils.findRequiredViewAsType(source, R.id.tv_select_loginst, "field 'tvSelectLoginst'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_loginst, "field 'llSelectLoginst' and method 'onViewClicked'");
    target.llSelectLoginst = Utils.castView(view, R.id.ll_select_loginst, "field 'llSelectLoginst'", LinearLayout.class);
    selectLoginstView = view;
    // Debounced, so a rapid second tap on the row does not reach onViewClicked and open the list
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginstNumber = Utils.findRequiredViewAsType(source, R.id.tv_loginst_number, "field 'tvLoginstNumber'", EditText.class);
    // The tracking-number row is bound for the activity's use but gets no click handling.
    target.llSelectLoginstNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst_number, "field 'llSelectLoginstNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit goes through the same debounced listener, which filters rapid repeated taps before
    // they can send the submit request twice.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnewSelectLogisticsActivity target = this.target;
    // Throws if called again after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, including the two rows that have no
    // listener.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSelectLoginst = null;
    target.llSelectLoginst = null;
    target.tvLoginstNumber = null;
    target.llSelectLoginstNumber = null;
    target.tvSelectAddress = null;
    target.tvSubmit = null;

    // Removing the listeners drops the views' last references back to the activity.
    selectLoginstView.setOnClickListener(null);
    selectLoginstView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
