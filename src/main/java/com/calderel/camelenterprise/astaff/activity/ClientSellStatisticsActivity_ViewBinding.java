/*
 * Binds the views of ClientSellStatisticsActivity's layout into the activity's fields and sends
 * clicks on nine of them to the activity's one onViewClicked handler. The constructor looks up
 * each view by id under a source view, and throws if a required view is missing or has the wrong
 * type. Each clickable view is also kept in a field of this binder, so unbind can later detach its
 * listener. unbind clears every activity field and listener and may be called only once per
 * binding.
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

/**
 * One instance belongs to one activity, from construction until unbind.
 */
public class ClientSellStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ClientSellStatisticsActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener here. unbind needs these
   * references to remove the listeners, because the matching activity fields have already been
   * nulled by then.
   */
  private View qmuiTypeClickView;

  private View qmuiStartTimeClickView;

  private View qmuiEndTimeClickView;

  private View tvSearchClickView;

  private View llSellRecordClickView;

  private View llDebtRecordClickView;

  private View qmuiStartTimeBottomClickView;

  private View qmuiEndTimeBottomClickView;

  private View tvBottomSearchClickView;

  /**
   * Searches the activity's whole window by using its decor view as the root. This only works once
   * the activity's content view has been set.
   */
  public ClientSellStatisticsActivity_ViewBinding(ClientSellStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it. Each listener therefore
   * holds a reference to the activity until unbind removes it.
   */
  public ClientSellStatisticsActivity_ViewBinding(final ClientSellStatisticsActivity target,
      View source) {
    this.target = target;

    // One local is reused for every view that is both stored in a field and given a click
    // listener.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // For clickable views the lookup and the type check are separate steps, so the error text can
    // name both the field and the onViewClicked method if the view is missing.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeClickView = view;
    // DebouncingOnClickListener suppresses a repeated click that arrives in quick succession after
    // one it has just handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method and pass the clicked view, so the activity must
        // tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    qmuiStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    qmuiEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search trigger for the upper time range chosen through qmuiStartTime and qmuiEndTime.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain field bindings with no listeners, so unbind only has to null them.
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_record, "field 'llSellRecord' and method 'onViewClicked'");
    target.llSellRecord = Utils.castView(view, R.id.ll_sell_record, "field 'llSellRecord'", LinearLayout.class);
    llSellRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_debt_record, "field 'llDebtRecord' and method 'onViewClicked'");
    target.llDebtRecord = Utils.castView(view, R.id.ll_debt_record, "field 'llDebtRecord'", LinearLayout.class);
    llDebtRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lower section repeats the upper pattern with its own start time, end time and search
    // views. Each one is bound and routed to onViewClicked separately.
    target.tvStartTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_start_time_bottom, "field 'tvStartTimeBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time_bottom, "field 'qmuiStartTimeBottom' and method 'onViewClicked'");
    target.qmuiStartTimeBottom = Utils.castView(view, R.id.qmui_start_time_bottom, "field 'qmuiStartTimeBottom'", QMUIRoundLinearLayout.class);
    qmuiStartTimeBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_end_time_bottom, "field 'tvEndTimeBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time_bottom, "field 'qmuiEndTimeBottom' and method 'onViewClicked'");
    target.qmuiEndTimeBottom = Utils.castView(view, R.id.qmui_end_time_bottom, "field 'qmuiEndTimeBottom'", QMUIRoundLinearLayout.class);
    qmuiEndTimeBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_search, "field 'tvBottomSearch' and method 'onViewClicked'");
    target.tvBottomSearch = Utils.castView(view, R.id.tv_bottom_search, "field 'tvBottomSearch'", TextView.class);
    tvBottomSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two RecyclerViews and the header text views after them are bound as plain fields. Filling
    // them is left to the activity.
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
    target.rvRightView = Utils.findRequiredViewAsType(source, R.id.rv_right_view, "field 'rvRightView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  /**
   * Reverses the constructor in two phases. It nulls the activity fields first, then detaches and
   * drops the listeners through this binder's own references.
   */
  @Override
  public void unbind() {
    ClientSellStatisticsActivity target = this.target;
    // A second call finds target already null and throws instead of running the steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so later calls fail fast even if a later step throws.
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
    target.llSellRecord = null;
    target.llDebtRecord = null;
    target.tvStartTimeBottom = null;
    target.qmuiStartTimeBottom = null;
    target.tvEndTimeBottom = null;
    target.qmuiEndTimeBottom = null;
    target.tvBottomSearch = null;
    target.rvLeftView = null;
    target.rvRightView = null;
    target.tvName = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.llRight = null;

    // Removing the listeners breaks the reference from each view back to the activity that the
    // anonymous listener holds.
    qmuiTypeClickView.setOnClickListener(null);
    qmuiTypeClickView = null;
    qmuiStartTimeClickView.setOnClickListener(null);
    qmuiStartTimeClickView = null;
    qmuiEndTimeClickView.setOnClickListener(null);
    qmuiEndTimeClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    llSellRecordClickView.setOnClickListener(null);
    llSellRecordClickView = null;
    llDebtRecordClickView.setOnClickListener(null);
    llDebtRecordClickView = null;
    qmuiStartTimeBottomClickView.setOnClickListener(null);
    qmuiStartTimeBottomClickView = null;
    qmuiEndTimeBottomClickView.setOnClickListener(null);
    qmuiEndTimeBottomClickView = null;
    tvBottomSearchClickView.setOnClickListener(null);
    tvBottomSearchClickView = null;
  }
}
