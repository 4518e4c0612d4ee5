/*
 * Connects ApprovalPendingOrderBusinessActivity to its layout: the constructor finds each required
 * view under a root, stores it in the activity's matching field, and hooks the state, entry-time
 * and delivery-time views to the activity's shared onClick handler. Those three clickable views
 * are also kept here so unbind can remove their listeners after nulling every bound field of the
 * activity. unbind may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ApprovalPendingOrderBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private ApprovalPendingOrderBusinessActivity target;

  /**
   * Holds the state view only so its listener can be removed later; the two following fields do
   * the same for the two sort views.
   */
  private View qmuiState;

  private View qmuiSortTimeEnter;

  private View qmuiSortTimeDelivery;

  public ApprovalPendingOrderBusinessActivity_ViewBinding(
      ApprovalPendingOrderBusinessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalPendingOrderBusinessActivity_ViewBinding(
      final ApprovalPendingOrderBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another class, so a layout change that drops a bound view fails here.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onClick'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiState = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one fast double tap cannot run the sort toggle twice and flip the order back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as CustomRecycleView, so the layout must declare that class for rv_view,
    // not a plain RecyclerView.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvSortTimeEnter = Utils.findRequiredViewAsType(source, R.id.tv_sort_time_enter, "field 'tvSortTimeEnter'", TextView.class);
    target.ivSortTimeEnter = Utils.findRequiredViewAsType(source, R.id.iv_sort_time_enter, "field 'ivSortTimeEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_sort_time_enter, "field 'qmuiSortTimeEnter' and method 'onClick'");
    target.qmuiSortTimeEnter = Utils.castView(view, R.id.qmui_sort_time_enter, "field 'qmuiSortTimeEnter'", QMUIRoundLinearLayout.class);
    qmuiSortTimeEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSortTimeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_sort_time_delivery, "field 'tvSortTimeDelivery'", TextView.class);
    target.ivSortTimeDelivery = Utils.findRequiredViewAsType(source, R.id.iv_sort_time_delivery, "field 'ivSortTimeDelivery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_sort_time_delivery, "field 'qmuiSortTimeDelivery' and method 'onClick'");
    target.qmuiSortTimeDelivery = Utils.castView(view, R.id.qmui_sort_time_delivery, "field 'qmuiSortTimeDelivery'", QMUIRoundLinearLayout.class);
    qmuiSortTimeDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalPendingOrderBusinessActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivState = null;
    target.qmuiState = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSortTimeEnter = null;
    target.ivSortTimeEnter = null;
    target.qmuiSortTimeEnter = null;
    target.tvSortTimeDelivery = null;
    target.ivSortTimeDelivery = null;
    target.qmuiSortTimeDelivery = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable through the views.
    qmuiState.setOnClickListener(null);
    qmuiState = null;
    qmuiSortTimeEnter.setOnClickListener(null);
    qmuiSortTimeEnter = null;
    qmuiSortTimeDelivery.setOnClickListener(null);
    qmuiSortTimeDelivery = null;
  }
}
