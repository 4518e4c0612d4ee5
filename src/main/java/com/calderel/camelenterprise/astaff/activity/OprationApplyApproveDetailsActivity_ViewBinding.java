/*
 * Binds the approval-details screen's views into the activity's fields and sends clicks on ten of
 * them to the activity's single onViewClicked handler, which must tell them apart by view id. The
 * constructor looks up each view by resource id under a source root and casts it to the field's
 * declared type. For each clickable view it also keeps the raw View in a private field, so that
 * unbind can later detach its listener. unbind must run once, after construction: it nulls every
 * bound field on the target, then clears the listeners, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OprationApplyApproveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private OprationApplyApproveDetailsActivity target;

  /**
   * Clickable views are held here as well as on the target because unbind nulls the target's
   * fields before it removes these listeners.
   */
  private View titleRightNameView;

  private View tvDeliveryTimeView;

  private View tvSelectCustomerView;

  private View tvSelectProcudtView;

  private View tvSelectDriverView;

  private View tvSubmitView;

  private View tvSelectLoginstView;

  private View tvAddAddressView;

  private View tvSelectAddressView;

  private View ivDeliveryTipsView;

  public OprationApplyApproveDetailsActivity_ViewBinding(
      OprationApplyApproveDetailsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view is of another type.
   * The message names the field, so a layout change that drops or retypes one of these views fails
   * here rather than at a later use.
   */
  public OprationApplyApproveDetailsActivity_ViewBinding(
      final OprationApplyApproveDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so that the same instance
    // can be cast into the target field and also stored for listener removal.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Every listener here forwards the clicked view to the same target method. The debouncing base
    // drops a repeat tap that arrives before clicks are re-enabled on the main thread, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    tvDeliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_customer, "field 'tvSelectCustomer' and method 'onViewClicked'");
    target.tvSelectCustomer = Utils.castView(view, R.id.tv_select_customer, "field 'tvSelectCustomer'", TextView.class);
    tvSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_procudt, "field 'tvSelectProcudt' and method 'onViewClicked'");
    target.tvSelectProcudt = Utils.castView(view, R.id.tv_select_procudt, "field 'tvSelectProcudt'", TextView.class);
    tvSelectProcudtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; any row handling for this list is up to the activity.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_driver, "field 'tvSelectDriver' and method 'onViewClicked'");
    target.tvSelectDriver = Utils.castView(view, R.id.tv_select_driver, "field 'tvSelectDriver'", TextView.class);
    tvSelectDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llImputedPrice = Utils.findRequiredViewAsType(source, R.id.ll_imputed_price, "field 'llImputedPrice'", LinearLayout.class);
    target.tvZiPrice = Utils.findRequiredViewAsType(source, R.id.tv_zi_price, "field 'tvZiPrice'", TextView.class);
    target.tvWaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_wai_price, "field 'tvWaiPrice'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_select_loginst, "field 'tvSelectLoginst' and method 'onViewClicked'");
    target.tvSelectLoginst = Utils.castView(view, R.id.tv_select_loginst, "field 'tvSelectLoginst'", TextView.class);
    tvSelectLoginstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectLoginst = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst, "field 'llSelectLoginst'", LinearLayout.class);
    // The layout must supply an EditText, or a subclass of it, for this id; the type check rejects
    // a plain TextView.
    target.tvLoginstNumber = Utils.findRequiredViewAsType(source, R.id.tv_loginst_number, "field 'tvLoginstNumber'", EditText.class);
    target.llSelectLoginstNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst_number, "field 'llSelectLoginstNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    // Bound as an ImageView, so the layout must provide an image view for this id even though it
    // takes clicks like the text views.
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", ImageView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiriver = Utils.findRequiredViewAsType(source, R.id.ll_diriver, "field 'llDiriver'", LinearLayout.class);
    // Last clickable view; it is wired the same way, and its stored View is released at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_delivery_tips, "field 'ivDeliveryTips' and method 'onViewClicked'");
    target.ivDeliveryTips = Utils.castView(view, R.id.iv_delivery_tips, "field 'ivDeliveryTips'", ImageView.class);
    ivDeliveryTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a second call throws instead of clearing twice. After
   * this returns, every bound field on the activity is null and must not be read.
   */
  @Override
  public void unbind() {
    OprationApplyApproveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvDeliveryTime = null;
    target.tvSelectCustomer = null;
    target.tvSelectProcudt = null;
    target.rvView = null;
    target.tvSelectDriver = null;
    target.etRemark = null;
    target.tvTips = null;
    target.tvSubmit = null;
    target.tvDiscountPrice = null;
    target.tvOriginalPrice = null;
    target.llImputedPrice = null;
    target.tvZiPrice = null;
    target.tvWaiPrice = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgType = null;
    target.tvSelectLoginst = null;
    target.llSelectLoginst = null;
    target.tvLoginstNumber = null;
    target.llSelectLoginstNumber = null;
    target.tvAddAddress = null;
    target.tvSelectAddress = null;
    target.llDiriver = null;
    target.ivDeliveryTips = null;
    target.llDeliveryType = null;

    // The stored views still hold listeners that capture target. Removing each listener and
    // dropping each view reference means the activity is no longer reachable through these views.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvDeliveryTimeView.setOnClickListener(null);
    tvDeliveryTimeView = null;
    tvSelectCustomerView.setOnClickListener(null);
    tvSelectCustomerView = null;
    tvSelectProcudtView.setOnClickListener(null);
    tvSelectProcudtView = null;
    tvSelectDriverView.setOnClickListener(null);
    tvSelectDriverView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSelectLoginstView.setOnClickListener(null);
    tvSelectLoginstView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    ivDeliveryTipsView.setOnClickListener(null);
    ivDeliveryTipsView = null;
  }
}
