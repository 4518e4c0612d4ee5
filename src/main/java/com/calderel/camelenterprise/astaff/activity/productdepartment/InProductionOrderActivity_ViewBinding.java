/*
 * Binds the views of an in-production order screen onto fields of the target activity, and routes
 * clicks on three rounded layouts (state, sort by entry time, sort by delivery time) to the
 * target's single onClick method. The constructor looks up every view once and attaches the
 * listeners. unbind reverses this by clearing the target's fields and detaching the listeners, and
 * it may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class InProductionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private InProductionOrderActivity target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View qmuiStateView;

  private View qmuiSortTimeEnterView;

  private View qmuiSortTimeDeliveryView;

  @UiThread
  public InProductionOrderActivity_ViewBinding(InProductionOrderActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InProductionOrderActivity_ViewBinding(final InProductionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails at bind time rather than later.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // Fetched as a plain View first so the same object can be cast into the field, remembered for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onClick'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateView = view;
    // The debouncing listener ignores rapid repeat taps. All three clickable layouts share the
    // target's onClick, which must tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    qmuiSortTimeEnterView = view;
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
    qmuiSortTimeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InProductionOrderActivity target = this.target;
    // Guards against a second call, since the target reference was already cleared by the first.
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

    // Listeners are removed last, through the saved views, so the anonymous listeners no longer
    // hold the captured activity from the view tree.
    qmuiStateView.setOnClickListener(null);
    qmuiStateView = null;
    qmuiSortTimeEnterView.setOnClickListener(null);
    qmuiSortTimeEnterView = null;
    qmuiSortTimeDeliveryView.setOnClickListener(null);
    qmuiSortTimeDeliveryView = null;
  }
}
