/*
 * Looks up the views of a ProcudtCargoStorageActivity screen by resource id, stores them in the
 * activity's fields, and gives ten of them a debounced click listener that sends every click to
 * the activity's single onViewClicked method. The constructor does all the wiring at once, and
 * unbind undoes it by nulling the activity's fields and detaching each listener. The ten view7f...
 * fields exist only so unbind can still reach the clickable views after the activity's own
 * references are cleared. A binding can only be built once the activity's content view is in
 * place, and it can be unbound only once.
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

public class ProcudtCargoStorageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private ProcudtCargoStorageActivity target;

  /**
   * Each view7f... field keeps one clickable view so that unbind can remove its listener. These
   * fields are set only in the two-argument constructor.
   */
  private View view7f090642;

  private View view7f090710;

  private View view7f090718;

  private View view7f090712;

  private View view7f090742;

  private View view7f090715;

  private View view7f0905e0;

  private View view7f09070c;

  private View view7f090254;

  private View view7f090230;

  /**
   * Binds against the window's decor view, so lookups search the activity's whole view tree, and
   * the window must already hold the inflated layout.
   */
  public ProcudtCargoStorageActivity_ViewBinding(ProcudtCargoStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has a
   * different type. A layout that lacks any of these ids therefore fails here, not later with a
   * null field.
   */
  public ProcudtCargoStorageActivity_ViewBinding(final ProcudtCargoStorageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first, so the same reference can
    // be cast into the typed field, kept for unbind and given a listener.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The message string only labels the exception if the lookup or cast fails. It names both the
    // field and the handler because this view is stored and also made clickable.
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    view7f090642 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once. p0 is the clicked view, and onViewClicked can tell
    // the views apart only by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_customer, "field 'tvSelectCustomer' and method 'onViewClicked'");
    target.tvSelectCustomer = Utils.castView(view, R.id.tv_select_customer, "field 'tvSelectCustomer'", TextView.class);
    view7f090710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_procudt, "field 'tvSelectProcudt' and method 'onViewClicked'");
    target.tvSelectProcudt = Utils.castView(view, R.id.tv_select_procudt, "field 'tvSelectProcudt'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_driver, "field 'tvSelectDriver' and method 'onViewClicked'");
    target.tvSelectDriver = Utils.castView(view, R.id.tv_select_driver, "field 'tvSelectDriver'", TextView.class);
    view7f090712 = view;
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
    view7f090742 = view;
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
    view7f090715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectLoginst = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst, "field 'llSelectLoginst'", LinearLayout.class);
    // tv_loginst_number must be an EditText in the layout, not a plain TextView, or castView
    // throws IllegalStateException.
    target.tvLoginstNumber = Utils.findRequiredViewAsType(source, R.id.tv_loginst_number, "field 'tvLoginstNumber'", EditText.class);
    target.llSelectLoginstNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst_number, "field 'llSelectLoginstNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    // tv_add_address must be an ImageView in the layout, or castView throws. Its clicks reach the
    // same onViewClicked as the text views.
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", ImageView.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view7f09070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiriver = Utils.findRequiredViewAsType(source, R.id.ll_diriver, "field 'llDiriver'", LinearLayout.class);
    target.rbCk = Utils.findRequiredViewAsType(source, R.id.rb_ck, "field 'rbCk'", RadioButton.class);
    target.rbTh = Utils.findRequiredViewAsType(source, R.id.rb_th, "field 'rbTh'", RadioButton.class);
    target.rgOperationType = Utils.findRequiredViewAsType(source, R.id.rg_operation_type, "field 'rgOperationType'", RadioGroup.class);
    // The two tip icons also route to onViewClicked, which has to recognise iv_operation_tips and
    // iv_delivery_tips by id to handle them.
    view = Utils.findRequiredView(source, R.id.iv_operation_tips, "field 'ivOperationTips' and method 'onViewClicked'");
    target.ivOperationTips = Utils.castView(view, R.id.iv_operation_tips, "field 'ivOperationTips'", ImageView.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delivery_tips, "field 'ivDeliveryTips' and method 'onViewClicked'");
    target.ivDeliveryTips = Utils.castView(view, R.id.iv_delivery_tips, "field 'ivDeliveryTips'", ImageView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperationType = Utils.findRequiredViewAsType(source, R.id.ll_operation_type, "field 'llOperationType'", LinearLayout.class);
    target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
  }

  /**
   * Tears down in two passes: first the activity's view fields, then the click listeners, reached
   * through the view7f... copies that still hold the views after the activity's fields are nulled.
   */
  @Override
  public void unbind() {
    ProcudtCargoStorageActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding itself no longer refers to the activity.
    this.target = null;

    // After this point the activity must not use any of these fields, since each one is now null.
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
    target.rbCk = null;
    target.rbTh = null;
    target.rgOperationType = null;
    target.ivOperationTips = null;
    target.ivDeliveryTips = null;
    target.llOperationType = null;
    target.llDeliveryType = null;

    // Each anonymous listener captured the target activity, so removing it stops the view from
    // keeping the activity reachable. The view field is then nulled too.
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090710.setOnClickListener(null);
    view7f090710 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090715.setOnClickListener(null);
    view7f090715 = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
