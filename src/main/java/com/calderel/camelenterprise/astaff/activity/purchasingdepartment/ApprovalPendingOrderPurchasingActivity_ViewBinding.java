/*
 * Connects an ApprovalPendingOrderPurchasingActivity to its layout. The constructor looks up
 * eighteen views by id and stores each one in the activity's matching field. It also attaches
 * debounced click listeners to five of those views, and every listener forwards to the activity's
 * single onClick(View). The five clickable views are kept in fields here as well, so unbind can
 * later detach their listeners. unbind may succeed only once: it nulls the activity's view fields
 * and the listeners, dropping the links between the views, this object and the activity.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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

public class ApprovalPendingOrderPurchasingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that null
   * and fails.
   */
  private ApprovalPendingOrderPurchasingActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. The four fields
   * below serve the same purpose.
   */
  private View qmuiStateClickTarget;

  private View qmuiSortTimeEnterClickTarget;

  private View qmuiSortTimeDeliveryClickTarget;

  private View llSelectCancleClickTarget;

  private View ivPlspClickTarget;

  /**
   * Binds against the activity's window decor view. The activity's content must already be set, or
   * the required lookups below find nothing and throw.
   */
  public ApprovalPendingOrderPurchasingActivity_ViewBinding(ApprovalPendingOrderPurchasingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalPendingOrderPurchasingActivity_ViewBinding(
      final ApprovalPendingOrderPurchasingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so the same instance can be
    // cast into the field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view is not of the given class.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onClick'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once. doClick passes the clicked view so onClick can switch
    // on its id.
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
    qmuiSortTimeEnterClickTarget = view;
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
    qmuiSortTimeDeliveryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectCancle = Utils.findRequiredViewAsType(source, R.id.iv_select_cancle, "field 'ivSelectCancle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_cancle, "field 'llSelectCancle' and method 'onClick'");
    target.llSelectCancle = Utils.castView(view, R.id.ll_select_cancle, "field 'llSelectCancle'", LinearLayout.class);
    llSelectCancleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivPlsp has no separate container; the ImageView itself is the click target.
    view = Utils.findRequiredView(source, R.id.iv_plsp, "field 'ivPlsp' and method 'onClick'");
    target.ivPlsp = Utils.castView(view, R.id.iv_plsp, "field 'ivPlsp'", ImageView.class);
    ivPlspClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the field before anything else means a repeated call throws instead of nulling the
    // views again.
    ApprovalPendingOrderPurchasingActivity target = this.target;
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
    target.ivSelectCancle = null;
    target.llSelectCancle = null;
    target.ivPlsp = null;

    // Each listener captures the activity, so it is removed from its saved view before that view
    // reference is dropped.
    qmuiStateClickTarget.setOnClickListener(null);
    qmuiStateClickTarget = null;
    qmuiSortTimeEnterClickTarget.setOnClickListener(null);
    qmuiSortTimeEnterClickTarget = null;
    qmuiSortTimeDeliveryClickTarget.setOnClickListener(null);
    qmuiSortTimeDeliveryClickTarget = null;
    llSelectCancleClickTarget.setOnClickListener(null);
    llSelectCancleClickTarget = null;
    ivPlspClickTarget.setOnClickListener(null);
    ivPlspClickTarget = null;
  }
}
