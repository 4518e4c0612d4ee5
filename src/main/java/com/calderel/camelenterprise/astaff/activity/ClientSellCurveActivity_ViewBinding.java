/*
 * Connects ClientSellCurveActivity to its layout: the constructor looks up each annotated view
 * under a root view, stores it in the activity's field, and routes clicks on the type, start date,
 * end date and search views to onViewClicked. It keeps those four clicked views in its own fields
 * so unbind can later detach their listeners. unbind clears every field the constructor set, so
 * the activity no longer holds the views.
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

public class ClientSellCurveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private ClientSellCurveActivity target;

  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener.
   */
  private View view7f090421;

  private View view7f090419;

  private View view7f0903fb;

  private View view7f090702;

  public ClientSellCurveActivity_ViewBinding(ClientSellCurveActivity target) {
    // Without an explicit root, the window's decor view is searched, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClientSellCurveActivity_ViewBinding(final ClientSellCurveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type fails with a message naming the
    // field.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // For a clickable view, the view is fetched once, cast into the field, saved, and given a
    // listener that forwards to onViewClicked, which then switches on the view id.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    view7f090421 = view;
    // The debouncing listener drops repeat clicks that arrive too quickly before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientSellCurveActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released together with the layout.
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
    target.lineChart = null;
    target.tvSellPrice = null;
    target.tvDiscountSellPrice = null;
    target.rvView = null;

    // Listeners are removed before the saved views are dropped, so clicks after unbind no longer
    // reach the activity.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
