/*
 * Fills the activity's view fields from a root view and sends clicks on the start date, end date
 * and search views to onViewClicked(View). Each lookup throws, naming the field, if the id is
 * missing or the view has another type. Because of that, the layout must contain all eight ids.
 * The three clickable views are also kept here so unbind can detach their listeners and clear
 * every field it set.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class RawMaterialInventoryVariationRecordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is caught.
   */
  private RawMaterialInventoryVariationRecordActivity target;

  /**
   * Holds the start date view so unbind can remove its listener; the next two fields do the same
   * for the end date and search views.
   */
  private View view7f09073c;

  private View view7f09065b;

  private View view7f090702;

  public RawMaterialInventoryVariationRecordActivity_ViewBinding(
      RawMaterialInventoryVariationRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RawMaterialInventoryVariationRecordActivity_ViewBinding(
      final RawMaterialInventoryVariationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09073c = view;
    // The debouncing listener drops a click that comes too quickly after the previous one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    RawMaterialInventoryVariationRecordActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.rvView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
