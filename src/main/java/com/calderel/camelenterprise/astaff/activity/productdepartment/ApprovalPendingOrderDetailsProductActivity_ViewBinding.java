/*
 * Binds every annotated field of the activity to its view in the layout and routes clicks on the
 * approve and reject buttons to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. The two-argument one does the lookups and throws if a required view is
 * missing or has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

public class ApprovalPendingOrderDetailsProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that the bindings were already cleared.
   */
  private ApprovalPendingOrderDetailsProductActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvApproveView;

  private View tvNoPassView;

  public ApprovalPendingOrderDetailsProductActivity_ViewBinding(
      ApprovalPendingOrderDetailsProductActivity target) {
    // The whole window is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalPendingOrderDetailsProductActivity_ViewBinding(
      final ApprovalPendingOrderDetailsProductActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCheckCause = Utils.findRequiredViewAsType(source, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductVolume = Utils.findRequiredViewAsType(source, R.id.tv_product_volume, "field 'tvProductVolume'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The button is first looked up as a plain View so the same reference gets the listener and is
    // stored, then it is cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    tvApproveView = view;
    // The debouncing listener filters out rapid repeated clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    tvNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so it does not matter that these two come after the buttons.
    target.rvSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.rv_select_raw_material, "field 'rvSelectRawMaterial'", RecyclerView.class);
    target.qmuiSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.qmui_select_raw_material, "field 'qmuiSelectRawMaterial'", QMUIRoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalPendingOrderDetailsProductActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.subView = null;
    target.ivState = null;
    target.tvState = null;
    target.tvCheckCause = null;
    target.tvSerialNumber = null;
    target.tvProductName = null;
    target.tvProductSpec = null;
    target.tvProductVolume = null;
    target.tvOrderQuantity = null;
    target.tvProductUnit = null;
    target.tvProductPrice = null;
    target.tvOrderTime = null;
    target.tvDeliveryTime = null;
    target.tvControl = null;
    target.tvOrderPrice = null;
    target.rvView = null;
    target.rvImgView = null;
    target.tvRemark = null;
    target.tvApprove = null;
    target.tvNoPass = null;
    target.rvSelectRawMaterial = null;
    target.qmuiSelectRawMaterial = null;

    // Removing the listeners drops the link from the views back to the activity through the
    // anonymous listeners.
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
    tvNoPassView.setOnClickListener(null);
    tvNoPassView = null;
  }
}
