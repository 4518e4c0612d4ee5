/*
 * Connects PiecewiseCommissionSettlementActivity's annotated view fields and its click handler to
 * views in a layout through ButterKnife. The constructor finds each view by id and stores it in
 * the activity. For the six clickable views it also attaches a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps that view in a field of its own. unbind reverses all of
 * this: it nulls the activity's view fields and detaches those listeners, and a second call
 * throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class PiecewiseCommissionSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PiecewiseCommissionSettlementActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener without looking the
   * view up again.
   */
  private View view7f0905ba;

  private View view7f09073c;

  private View view7f09065b;

  private View view7f090702;

  private View view7f090606;

  private View view7f0905e9;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public PiecewiseCommissionSettlementActivity_ViewBinding(
      PiecewiseCommissionSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PiecewiseCommissionSettlementActivity_ViewBinding(
      final PiecewiseCommissionSettlementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view has another type. The description string names the
    // field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // For clickable views: find the view, cast it into the activity field, remember it, then
    // attach the listener. The local view variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    view7f0905ba = view;
    // Repeated clicks in quick succession are filtered out before onViewClicked receives the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09073c = view;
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
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PiecewiseCommissionSettlementActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvCheck = null;
    target.tvAll = null;
    target.llBottom = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
  }
}
