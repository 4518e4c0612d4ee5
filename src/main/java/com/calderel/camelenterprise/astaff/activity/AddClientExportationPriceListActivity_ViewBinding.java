/*
 * Butter Knife binding for the new-price-list screen. The constructor finds each annotated view
 * under the given root, assigns it to the activity's fields, and sends clicks on the confirm,
 * client and product views to onClick(View). unbind clears those fields and listeners and may run
 * only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddClientExportationPriceListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private AddClientExportationPriceListActivity target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View titleRightNameView;

  private View llSelectClientView;

  private View llSelectProductView;

  public AddClientExportationPriceListActivity_ViewBinding(
      AddClientExportationPriceListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddClientExportationPriceListActivity_ViewBinding(
      final AddClientExportationPriceListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the expected type; the
    // string names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Finding and casting are done separately because the same view is needed both as a field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks, so one tap cannot start
    // two submits or open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvSelectClient = Utils.findRequiredViewAsType(source, R.id.tv_select_client, "field 'tvSelectClient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onClick'");
    target.llSelectClient = Utils.castView(view, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    llSelectClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_product, "field 'llSelectProduct' and method 'onClick'");
    target.llSelectProduct = Utils.castView(view, R.id.ll_select_product, "field 'llSelectProduct'", LinearLayout.class);
    llSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddClientExportationPriceListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSelectClient = null;
    target.llSelectClient = null;
    target.tvSelectProduct = null;
    target.llSelectProduct = null;
    target.rvView = null;

    // Detaching the listeners releases their references to the target activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    llSelectClientView.setOnClickListener(null);
    llSelectClientView = null;
    llSelectProductView.setOnClickListener(null);
    llSelectProductView = null;
  }
}
