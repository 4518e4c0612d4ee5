/*
 * Binds StorageFeedbackRecordDetailsActivity's view fields by ID and routes two clicks to its
 * onViewClicked, using Butterknife helpers. The two-argument constructor looks up each view under
 * source, throwing when one is missing or has the wrong type, and keeps the two clickable views so
 * unbind can detach their listeners. unbind nulls every bound field and both listeners, and may
 * run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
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

public class StorageFeedbackRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StorageFeedbackRecordDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View titleRightNameView;

  private View tvSubmitView;

  public StorageFeedbackRecordDetailsActivity_ViewBinding(
      StorageFeedbackRecordDetailsActivity target) {
    // Uses the window's decor view as root, so every ID is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StorageFeedbackRecordDetailsActivity_ViewBinding(
      final StorageFeedbackRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the ID is absent or
    // the view has another type, so a layout change shows up at bind time.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Lookup and cast are split so the raw view can also receive the click listener below.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, damping fast double taps on the title and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rgSmoke = Utils.findRequiredViewAsType(source, R.id.rg_smoke, "field 'rgSmoke'", RadioGroup.class);
    target.tvFeedBackRemark = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_remark, "field 'tvFeedBackRemark'", EditText.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Same listener type for submit; both clicks reach onViewClicked, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutboundNumber = Utils.findRequiredViewAsType(source, R.id.tv_outbound_number, "field 'tvOutboundNumber'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvProcudt = Utils.findRequiredViewAsType(source, R.id.tv_procudt, "field 'tvProcudt'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llImputedPrice = Utils.findRequiredViewAsType(source, R.id.ll_imputed_price, "field 'llImputedPrice'", LinearLayout.class);
    target.tvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tv_select_driver, "field 'tvSelectDriver'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageFeedbackRecordDetailsActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvOutTime = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rgSmoke = null;
    target.tvFeedBackRemark = null;
    target.rvImgView = null;
    target.tvSubmit = null;
    target.tvOutboundNumber = null;
    target.tvDeliveryTime = null;
    target.tvCustomer = null;
    target.tvProcudt = null;
    target.rvView = null;
    target.tvDiscountPrice = null;
    target.tvOriginalPrice = null;
    target.llImputedPrice = null;
    target.tvSelectDriver = null;
    target.tvRemark = null;

    // Detaching the listeners drops their reference to target, which the anonymous listener
    // classes captured.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
