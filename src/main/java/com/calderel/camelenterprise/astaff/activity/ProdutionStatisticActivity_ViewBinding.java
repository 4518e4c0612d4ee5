/*
 * Connects ProdutionStatisticActivity to its layout: the constructor looks up each annotated view
 * by id, casts it to the field's type and stores it on the activity, and attaches click listeners
 * that route the start field, end field and search button to onViewClicked. The views that got
 * listeners are kept so that unbind can detach them. unbind clears every view field and listener,
 * and a second call is refused.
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

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class ProdutionStatisticActivity_ViewBinding implements Unbinder {
  private ProdutionStatisticActivity target;

  private View boundQmuiStartTimeView;
  private View boundQmuiEndTimeView;
  private View boundTvSearchView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must be set
   * before this runs.
   */
  public ProdutionStatisticActivity_ViewBinding(ProdutionStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProdutionStatisticActivity_ViewBinding(final ProdutionStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Views with both a field and a click method are found once and then cast, so the same View
    // object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    boundQmuiStartTimeView = view;
    // The debouncing listener ignores taps that arrive in quick succession after one it has passed
    // on, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    boundQmuiEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    boundTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProdutionStatisticActivity target = this.target;
    // A second call throws here, because the first set target to null.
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
    target.lineChart = null;
    target.rvLeftView = null;

    // Removing the listeners stops the views from holding click handlers that refer to the
    // activity.
    boundQmuiStartTimeView.setOnClickListener(null);
    boundQmuiStartTimeView = null;
    boundQmuiEndTimeView.setOnClickListener(null);
    boundQmuiEndTimeView = null;
    boundTvSearchView.setOnClickListener(null);
    boundTvSearchView = null;
  }
}
