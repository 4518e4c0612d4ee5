/*
 * Connects the activity's declared view fields to views in a layout and sends taps on five of
 * those views to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's type, and keeps the clickable views so that unbind can remove their listeners later.
 * unbind sets every field and listener back to null, and it may be called only once for each
 * binding.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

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

public class ApprovalPendingOrderAccountingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ApprovalPendingOrderAccountingActivity target;

  /**
   * Kept separately so that unbind can detach the click listeners after the activity's own fields
   * have been set to null.
   */
  private View qmuiStateView;
  private View qmuiSortTimeEnterView;
  private View qmuiSortTimeDeliveryView;
  private View llSelectCancleView;
  private View ivPlspView;

  public ApprovalPendingOrderAccountingActivity_ViewBinding(
      ApprovalPendingOrderAccountingActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalPendingOrderAccountingActivity_ViewBinding(
      final ApprovalPendingOrderAccountingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has a different type.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // Clickable views are first found as a plain View so the same reference can receive the
    // listener and be stored for unbind; the text names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onClick'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateView = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // does not run onClick twice, for example opening two batch dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, refresh layout and title bar views are bound without click handling; their
    // behaviour is set up in the activity's initView.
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
    target.ivSelectCancle = Utils.findRequiredViewAsType(source, R.id.iv_select_cancle, "field 'ivSelectCancle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_cancle, "field 'llSelectCancle' and method 'onClick'");
    target.llSelectCancle = Utils.castView(view, R.id.ll_select_cancle, "field 'llSelectCancle'", LinearLayout.class);
    llSelectCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The batch approval image is the fifth view whose taps go to onClick.
    view = Utils.findRequiredView(source, R.id.iv_plsp, "field 'ivPlsp' and method 'onClick'");
    target.ivPlsp = Utils.castView(view, R.id.iv_plsp, "field 'ivPlsp'", ImageView.class);
    ivPlspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalPendingOrderAccountingActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity's views be released once the binding ends.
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

    // Removing the listeners stops later taps from reaching the activity after unbind.
    qmuiStateView.setOnClickListener(null);
    qmuiStateView = null;
    qmuiSortTimeEnterView.setOnClickListener(null);
    qmuiSortTimeEnterView = null;
    qmuiSortTimeDeliveryView.setOnClickListener(null);
    qmuiSortTimeDeliveryView = null;
    llSelectCancleView.setOnClickListener(null);
    llSelectCancleView = null;
    ivPlspView.setOnClickListener(null);
    ivPlspView = null;
  }
}
