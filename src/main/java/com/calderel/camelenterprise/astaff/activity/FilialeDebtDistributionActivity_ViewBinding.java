/*
 * Connects the debt screen's title bar, total label, pie chart and list to the activity's fields
 * by resource id. The constructor fails if any required view is missing or has the wrong type.
 * unbind sets each field back to null and throws if it is called a second time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calderel.camelenterprise.R;

public class FilialeDebtDistributionActivity_ViewBinding implements Unbinder {
  private FilialeDebtDistributionActivity target;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's layout are found.
   */
  public FilialeDebtDistributionActivity_ViewBinding(FilialeDebtDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilialeDebtDistributionActivity_ViewBinding(FilialeDebtDistributionActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", PieChart.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilialeDebtDistributionActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSellPrice = null;
    target.lineChart = null;
    target.rvLeftView = null;
  }
}
