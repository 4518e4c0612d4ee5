/*
 * Connects ClientSellDistributionActivity to its layout: the constructor looks up each required
 * view by id, casts it into the activity's fields, and routes clicks on the start date, end date
 * and search views to onViewClicked through debouncing listeners. The three clickable views are
 * kept so unbind can detach their listeners; unbind then clears every field and can run only once.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

/** 客户销售分布 */
public class ClientSellDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ClientSellDistributionActivity target;

  /**
   * Holds the start-date view so unbind can remove its click listener.
   */
  private View view7f090419;

  /**
   * Holds the end-date view for the same reason.
   */
  private View view7f0903fb;

  /**
   * Holds the search view for the same reason.
   */
  private View view7f090702;

  public ClientSellDistributionActivity_ViewBinding(ClientSellDistributionActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ClientSellDistributionActivity_ViewBinding(final ClientSellDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Each clickable view is found once, cast into its field, stored and given a listener;
    // DebouncingOnClickListener drops taps that arrive right after another, so one tap calls
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    view7f0903fb = view;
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
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientSellDistributionActivity target = this.target;
    // A second call throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.qmuiStartTime = null;
    target.tvEndTime = null;
    target.qmuiEndTime = null;
    target.tvSearch = null;
    target.tvSellPrice = null;
    target.tvDiscountSellPrice = null;
    target.rvLeftView = null;

    // Listeners are removed so the views stop referring back to the activity after unbind.
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
