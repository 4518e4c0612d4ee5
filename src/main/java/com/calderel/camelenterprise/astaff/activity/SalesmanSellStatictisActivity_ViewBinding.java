/*
 * Binds the sales statistics screen's views into the fields of SalesmanSellStatictisActivity and
 * routes taps on seven of them to its onViewClicked. The constructor runs every lookup at once.
 * The type picker, the two pairs of start and end time pickers and the two search buttons each get
 * a click listener. unbind reverses all of this a single time: it clears the fields, then detaches
 * the listeners that the click-target fields kept.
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

public class SalesmanSellStatictisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private SalesmanSellStatictisActivity target;

  /**
   * Each *ClickTarget field keeps the clickable view, so unbind can remove its listener without
   * another lookup.
   */
  private View qmuiTypeClickTarget;

  private View qmuiStartTimeClickTarget;

  private View qmuiEndTimeClickTarget;

  private View tvSearchClickTarget;

  private View qmuiStartTimeBottomClickTarget;

  private View qmuiEndTimeBottomClickTarget;

  private View tvBottomSearchClickTarget;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups will fail.
   */
  public SalesmanSellStatictisActivity_ViewBinding(SalesmanSellStatictisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanSellStatictisActivity_ViewBinding(final SalesmanSellStatictisActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, then cast into the field
    // and kept as a click target.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeClickTarget = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same activity method and pass the tapped view, so the
        // activity has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onViewClicked'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    qmuiStartTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onViewClicked'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    qmuiEndTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two price labels, the chart and the list below have no listeners; they are only looked
    // up and stored.
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvStartTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_start_time_bottom, "field 'tvStartTimeBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time_bottom, "field 'qmuiStartTimeBottom' and method 'onViewClicked'");
    target.qmuiStartTimeBottom = Utils.castView(view, R.id.qmui_start_time_bottom, "field 'qmuiStartTimeBottom'", QMUIRoundLinearLayout.class);
    qmuiStartTimeBottomClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_end_time_bottom, "field 'tvEndTimeBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time_bottom, "field 'qmuiEndTimeBottom' and method 'onViewClicked'");
    target.qmuiEndTimeBottom = Utils.castView(view, R.id.qmui_end_time_bottom, "field 'qmuiEndTimeBottom'", QMUIRoundLinearLayout.class);
    qmuiEndTimeBottomClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_search, "field 'tvBottomSearch' and method 'onViewClicked'");
    target.tvBottomSearch = Utils.castView(view, R.id.tv_bottom_search, "field 'tvBottomSearch'", TextView.class);
    tvBottomSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last with tvName; a missing rv_left_view or tv_name still throws after the listeners
    // above are attached.
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesmanSellStatictisActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that no longer belong to this
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above also trips for any later
    // call.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be freed even if the activity object
    // lives on.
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
    target.tvStartTimeBottom = null;
    target.qmuiStartTimeBottom = null;
    target.tvEndTimeBottom = null;
    target.qmuiEndTimeBottom = null;
    target.tvBottomSearch = null;
    target.rvLeftView = null;
    target.tvName = null;

    // Listeners are removed so the views no longer point back to the activity through the
    // anonymous listener classes.
    qmuiTypeClickTarget.setOnClickListener(null);
    qmuiTypeClickTarget = null;
    qmuiStartTimeClickTarget.setOnClickListener(null);
    qmuiStartTimeClickTarget = null;
    qmuiEndTimeClickTarget.setOnClickListener(null);
    qmuiEndTimeClickTarget = null;
    tvSearchClickTarget.setOnClickListener(null);
    tvSearchClickTarget = null;
    qmuiStartTimeBottomClickTarget.setOnClickListener(null);
    qmuiStartTimeBottomClickTarget = null;
    qmuiEndTimeBottomClickTarget.setOnClickListener(null);
    qmuiEndTimeBottomClickTarget = null;
    tvBottomSearchClickTarget.setOnClickListener(null);
    tvBottomSearchClickTarget = null;
  }
}
