/*
 * Connects the delivery statistics activity's annotated fields to their layout views. Clicks on
 * the type selector, both date boxes and the search text are routed to onViewClicked. Binding runs
 * once, in the constructor. The four clickable views are kept in fields so that unbind can remove
 * their listeners after it clears every bound field on the activity.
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

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class DriverDeliveryStatisticActivity_ViewBinding implements Unbinder {
  private DriverDeliveryStatisticActivity target;

  /**
   * These are held only so that unbind can detach the click listeners set in the constructor.
   */
  private View qmuiTypeView;
  private View qmuiStartTimeView;
  private View qmuiEndTimeView;
  private View tvSearchView;

  public DriverDeliveryStatisticActivity_ViewBinding(DriverDeliveryStatisticActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, which needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDeliveryStatisticActivity_ViewBinding(final DriverDeliveryStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view reference also
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeView = view;
    // The debouncing listener filters quick repeat clicks and then forwards to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    qmuiStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    qmuiEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverDeliveryStatisticActivity target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvType = null;
    target.ivType = null;
    target.qmuiType = null;
    target.tvStartTime = null;
    target.qmuiStartTime = null;
    target.tvEndTime = null;
    target.qmuiEndTime = null;
    target.tvSearch = null;
    target.tvSellPrice = null;
    target.tvDiscountSellPrice = null;
    target.lineChart = null;
    target.rvLeftView = null;
    target.tvName = null;
    target.tvOne = null;
    target.tvTwo = null;

    // Listeners are removed because each one captures the activity, so the views would otherwise
    // still reach it after unbind.
    qmuiTypeView.setOnClickListener(null);
    qmuiTypeView = null;
    qmuiStartTimeView.setOnClickListener(null);
    qmuiStartTimeView = null;
    qmuiEndTimeView.setOnClickListener(null);
    qmuiEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
