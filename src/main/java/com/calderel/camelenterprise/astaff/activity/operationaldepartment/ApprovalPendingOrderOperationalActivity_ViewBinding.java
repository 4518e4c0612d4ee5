/*
 * Connects the approval list activity to its layout. Each bound field is looked up in the given
 * root view and cast to its declared type, and the five clickable views get listeners that forward
 * to the activity's onClick. Those clickable views are also kept here so that unbind can detach
 * their listeners. The constructor needs the layout to be set already, and unbind may run only
 * once because a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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

public class ApprovalPendingOrderOperationalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ApprovalPendingOrderOperationalActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next four fields serve
   * the same purpose.
   */
  private View qmuiStateView;

  private View qmuiSortTimeEnterView;

  private View qmuiSortTimeDeliveryView;

  private View llSelectCancleView;

  private View ivPlspView;

  @UiThread
  public ApprovalPendingOrderOperationalActivity_ViewBinding(
      ApprovalPendingOrderOperationalActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPendingOrderOperationalActivity_ViewBinding(
      final ApprovalPendingOrderOperationalActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from the layout or the
    // view has a different type.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // Looked up first as a plain View so the same object can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onClick'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateView = view;
    // The debouncing listener drops a click that arrives before its posted reset has run on the
    // main thread, so a quick double tap does not run onClick twice.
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
  @CallSuper
  public void unbind() {
    ApprovalPendingOrderOperationalActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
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

    // Removing each listener breaks the link from the view back to the activity before the stored
    // reference is dropped.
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
