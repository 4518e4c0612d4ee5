/*
 * Connects CargoStorageRecordDetailsActivity's fields to the views in its layout by id. It also
 * routes clicks on four views (title right text, adjustment, re-select and print) to the
 * activity's onViewClicked. The constructor looks up every view at once, so the layout must
 * already be set when it runs. unbind clears the activity's fields and detaches the four
 * listeners, and it can run only once. The four clickable views are kept in fields so unbind can
 * still reach them after the activity's own fields are nulled.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class CargoStorageRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private CargoStorageRecordDetailsActivity target;

  /**
   * This and the next three fields keep the clickable views, so their listeners can be removed in
   * unbind even though tv_print has no field on the activity.
   */
  private View titleRightNameView;

  private View tvAdjustmentView;

  private View tvAnewDriverView;

  private View tvPrintView;

  @UiThread
  public CargoStorageRecordDetailsActivity_ViewBinding(CargoStorageRecordDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoStorageRecordDetailsActivity_ViewBinding(final CargoStorageRecordDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
    // a different type, so the layout and the fields must agree.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // One local is reused for each clickable view in turn; each is stored in its own field before
    // the next lookup.
    View view;
    // The lookup and the cast are separate steps here, so the raw View can both fill the typed
    // field and get a listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_adjustment, "field 'tvAdjustment' and method 'onViewClicked'");
    target.tvAdjustment = Utils.castView(view, R.id.tv_adjustment, "field 'tvAdjustment'", TextView.class);
    tvAdjustmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anew_driver, "field 'tvAnewDriver' and method 'onViewClicked'");
    target.tvAnewDriver = Utils.castView(view, R.id.tv_anew_driver, "field 'tvAnewDriver'", TextView.class);
    tvAnewDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZiPrice = Utils.findRequiredViewAsType(source, R.id.tv_zi_price, "field 'tvZiPrice'", TextView.class);
    target.tvWaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_wai_price, "field 'tvWaiPrice'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.llDiriver = Utils.findRequiredViewAsType(source, R.id.ll_diriver, "field 'llDiriver'", LinearLayout.class);
    target.tvSelectLoginst = Utils.findRequiredViewAsType(source, R.id.tv_select_loginst, "field 'tvSelectLoginst'", TextView.class);
    target.llSelectLoginst = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst, "field 'llSelectLoginst'", LinearLayout.class);
    target.tvLoginstNumber = Utils.findRequiredViewAsType(source, R.id.tv_loginst_number, "field 'tvLoginstNumber'", EditText.class);
    target.llSelectLoginstNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst_number, "field 'llSelectLoginstNumber'", LinearLayout.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    // The print button is only looked up and given a listener; it is never assigned to an activity
    // field because the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoStorageRecordDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to views that belong to the old
    // layout.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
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
    target.tvAdjustment = null;
    target.tvAnewDriver = null;
    target.tvZiPrice = null;
    target.tvWaiPrice = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgType = null;
    target.llDiriver = null;
    target.tvSelectLoginst = null;
    target.llSelectLoginst = null;
    target.tvLoginstNumber = null;
    target.llSelectLoginstNumber = null;
    target.tvSelectAddress = null;

    // Removing each listener breaks the link from the views back to this binding and the activity,
    // and then the stored view is dropped.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAdjustmentView.setOnClickListener(null);
    tvAdjustmentView = null;
    tvAnewDriverView.setOnClickListener(null);
    tvAnewDriverView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
