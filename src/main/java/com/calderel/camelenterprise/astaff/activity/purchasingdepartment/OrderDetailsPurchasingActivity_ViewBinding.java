/*
 * Binds the views of OrderDetailsPurchasingActivity's layout into the activity's fields and routes
 * clicks on four of them to its onViewClicked handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view by resource id in the source view, failing if one is missing
 * or of the wrong type, and keeps the four clickable views in its own fields. unbind nulls the
 * activity's fields, detaches those listeners through the saved views and clears the saved
 * references, so it may run once; a second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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

public class OrderDetailsPurchasingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailsPurchasingActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener after the activity's own field is
   * cleared; the next three view fields do the same for their views.
   */
  private View view7f090609;

  private View view7f09067a;

  private View view7f09071c;

  private View view7f0906f8;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs or the required lookups fail.
   */
  public OrderDetailsPurchasingActivity_ViewBinding(OrderDetailsPurchasingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsPurchasingActivity_ViewBinding(final OrderDetailsPurchasingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is found first so the same object can be cast
    // into the activity field, stored for unbind and given a listener.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The quoted description names the field and handler and is used in the error message when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_check_cause, "field 'tvCheckCause' and method 'onViewClicked'");
    target.tvCheckCause = Utils.castView(view, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    view7f090609 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so rapid taps reach onViewClicked once; the activity tells the four views apart
    // by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.rvSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.rv_select_raw_material, "field 'rvSelectRawMaterial'", RecyclerView.class);
    target.qmuiSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.qmui_select_raw_material, "field 'qmuiSelectRawMaterial'", QMUIRoundLinearLayout.class);
    // Same pattern as tvCheckCause: field, saved reference and a debounced click routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_history_set, "field 'tvHistorySet' and method 'onViewClicked'");
    target.tvHistorySet = Utils.castView(view, R.id.tv_history_set, "field 'tvHistorySet'", TextView.class);
    view7f09067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern again for the raw-material selection text view.
    view = Utils.findRequiredView(source, R.id.tv_select_raw_material, "field 'tvSelectRawMaterial' and method 'onViewClicked'");
    target.tvSelectRawMaterial = Utils.castView(view, R.id.tv_select_raw_material, "field 'tvSelectRawMaterial'", TextView.class);
    view7f09071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Same pattern for the resubmit button; all four clickable views share one handler, so a new
    // one must also be distinguished inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_resubmit, "field 'tvResubmit' and method 'onViewClicked'");
    target.tvResubmit = Utils.castView(view, R.id.tv_resubmit, "field 'tvResubmit'", TextView.class);
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field first, so a second unbind sees null and
    // throws instead of touching a released activity.
    OrderDetailsPurchasingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view hierarchy.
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
    target.rvSelectRawMaterial = null;
    target.qmuiSelectRawMaterial = null;
    target.tvHistorySet = null;
    target.tvSelectRawMaterial = null;
    target.llBottom = null;
    target.tvResubmit = null;

    // Listeners are removed through the saved references because the activity's fields were just
    // nulled; each anonymous listener holds the activity, so leaving them attached would keep it
    // reachable from the views.
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
  }
}
