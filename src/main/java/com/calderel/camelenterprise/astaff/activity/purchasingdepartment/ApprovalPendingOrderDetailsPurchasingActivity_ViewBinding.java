/*
 * Binds the views of the pending-order details screen into the activity's fields and wires its two
 * action buttons. It looks up each required view from a root view and casts it to the declared
 * widget type. The approve and reject buttons are stored and given click listeners that forward to
 * the activity's onViewClicked. Construction must happen on the UI thread after the layout is
 * inflated, because a missing id or a wrong widget type fails right there. unbind undoes
 * everything in one pass, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

public class ApprovalPendingOrderDetailsPurchasingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * to mark the bindings as cleared.
   */
  private ApprovalPendingOrderDetailsPurchasingActivity target;

  /**
   * Holds the approve button after binding, so that unbind can detach its click listener.
   */
  private View view7f0905f0;

  /**
   * Holds the reject button after binding, for the same listener removal in unbind.
   */
  private View view7f0906ab;

  @UiThread
  public ApprovalPendingOrderDetailsPurchasingActivity_ViewBinding(
      ApprovalPendingOrderDetailsPurchasingActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window. The
    // activity's content view must therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPendingOrderDetailsPurchasingActivity_ViewBinding(
      final ApprovalPendingOrderDetailsPurchasingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted description names the field in that error.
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
    // The lookup and the cast are split here so the raw view can be kept in a field and given a
    // listener. The description names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    view7f0905f0 = view;
    // A debouncing listener suppresses a rapid repeat click, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so one activity method serves both buttons and can tell
        // them apart by the view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Same handler as the approve button; only the clicked view differs.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else. Because of
    // this order, a second unbind call sees null and throws instead of clearing twice.
    ApprovalPendingOrderDetailsPurchasingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to views from this layout.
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

    // Listeners are removed before the views are dropped, because each anonymous listener captures
    // the target activity.
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
  }
}
