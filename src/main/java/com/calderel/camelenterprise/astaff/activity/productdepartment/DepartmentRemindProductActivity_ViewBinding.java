/*
 * Connects DepartmentRemindProductActivity's annotated fields to views found under a root view,
 * and sends taps on tv_all to onViewClicked; unbind undoes this. Every lookup uses ButterKnife's
 * required-view helpers, which throw if the id is missing or has the wrong type. That means the
 * layout has to contain each listed id with a matching view class.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class DepartmentRemindProductActivity_ViewBinding implements Unbinder {
  private DepartmentRemindProductActivity target;

  private View tvAllView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set.
   */
  public DepartmentRemindProductActivity_ViewBinding(DepartmentRemindProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentRemindProductActivity_ViewBinding(final DepartmentRemindProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Kept here so unbind can detach the click listener after the target's field has been cleared.
    tvAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap on tv_all
    // triggers one reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTodaySell = Utils.findRequiredViewAsType(source, R.id.tv_today_sell, "field 'tvTodaySell'", TextView.class);
    target.tvMonthSell = Utils.findRequiredViewAsType(source, R.id.tv_month_sell, "field 'tvMonthSell'", TextView.class);
    target.tvLastMonthRemind = Utils.findRequiredViewAsType(source, R.id.tv_last_month_remind, "field 'tvLastMonthRemind'", TextView.class);
    target.tvMonthRemind = Utils.findRequiredViewAsType(source, R.id.tv_month_remind, "field 'tvMonthRemind'", TextView.class);
    target.tvYearRemind = Utils.findRequiredViewAsType(source, R.id.tv_year_remind, "field 'tvYearRemind'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentRemindProductActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null, so the activity keeps no view references after unbinding.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvAll = null;
    target.tvTodaySell = null;
    target.tvMonthSell = null;
    target.tvLastMonthRemind = null;
    target.tvMonthRemind = null;
    target.tvYearRemind = null;
    target.rvView = null;
    target.refreshLayout = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
