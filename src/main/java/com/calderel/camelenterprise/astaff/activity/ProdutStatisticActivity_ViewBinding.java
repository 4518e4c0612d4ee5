/*
 * Binds the eighteen annotated view fields of ProdutStatisticActivity from a root view and sends
 * clicks on the type, start date, end date and search views to onViewClicked. The constructor does
 * every lookup at once. unbind reverses it by nulling each field and removing the four listeners,
 * after which the instance cannot be used again.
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

public class ProdutStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings have already been released.
   */
  private ProdutStatisticActivity target;

  /**
   * Each of these click-view fields holds a view only so unbind can remove the listener attached
   * to it.
   */
  private View qmuiTypeClickView;

  private View qmuiStartTimeClickView;

  private View qmuiEndTimeClickView;

  private View tvSearchClickView;

  /**
   * Looks up views from the window's decor view, so the content view must already be set.
   */
  public ProdutStatisticActivity_ViewBinding(ProdutStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProdutStatisticActivity_ViewBinding(final ProdutStatisticActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or is of another type, makes these lookups throw
    // with the field named in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // Clickable views are fetched as a plain View first, because the same reference is cast into
    // the field, saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeClickView = view;
    // The debouncing listener ignores a click that comes too soon after another. All four
    // listeners pass the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found and cast.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdutStatisticActivity target = this.target;
    // Calling unbind a second time fails here instead of nulling fields on a target that was
    // already cleared.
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
    target.lineChart = null;
    target.rvLeftView = null;
    target.tvJia = null;
    target.tvJian = null;
    target.tvZh = null;
    target.tvSc = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the view
    // tree no longer holds it.
    qmuiTypeClickView.setOnClickListener(null);
    qmuiTypeClickView = null;
    qmuiStartTimeClickView.setOnClickListener(null);
    qmuiStartTimeClickView = null;
    qmuiEndTimeClickView.setOnClickListener(null);
    qmuiEndTimeClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
