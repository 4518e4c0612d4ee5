/*
 * Wires the report-details activity's layout views into its fields and connects the swap icon's
 * click to the activity's onViewClicked handler. The constructor looks up each view once, by
 * resource id, in the given root or the window decor view, so the activity's layout must already
 * be set. unbind undoes this: it nulls every field and detaches the one click listener. It may run
 * only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class WarehouseCheckReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private WarehouseCheckReportDetailsActivity target;

  /**
   * Holds the clickable icon view so unbind can still remove its listener after the activity's
   * field is cleared.
   */
  private View view2366;

  @UiThread
  public WarehouseCheckReportDetailsActivity_ViewBinding(WarehouseCheckReportDetailsActivity target) {
    // Searches the whole window decor view, so setContentView must already have been called or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseCheckReportDetailsActivity_ViewBinding(final WarehouseCheckReportDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree or the view has another
    // type, and the message names the field.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCheckPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckPeople'", TextView.class);
    target.tvCheckAginPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_agin_people, "field 'tvCheckAginPeople'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The icon is first looked up as a plain View so the same reference can fill the typed field
    // and take the listener.
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    view2366 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been
    // dispatched, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.qmuiLineChart = Utils.findRequiredViewAsType(source, R.id.qmui_line_chart, "field 'qmuiLineChart'", QMUIRoundLinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the binding clear its own reference before it touches the activity's
    // fields.
    WarehouseCheckReportDetailsActivity target = this.target;
    // A second unbind fails here instead of writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvTime = null;
    target.tvWarehouse = null;
    target.tvCheckPeople = null;
    target.tvCheckAginPeople = null;
    target.tvCheckIn = null;
    target.tvCheckState = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivChange = null;
    target.lineChart = null;
    target.qmuiLineChart = null;
    target.rvView = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    view2366.setOnClickListener(null);
    view2366 = null;
  }
}
