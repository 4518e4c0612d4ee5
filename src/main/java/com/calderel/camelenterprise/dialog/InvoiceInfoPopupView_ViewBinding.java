/*
 * Connects the invoice popup's fields to views in its layout by ID and routes clicks on the cancel
 * and save icons to the popup's onClick. The two-argument constructor does the lookups against a
 * source view, and the one-argument form uses the popup itself as that source. unbind() reverses
 * the work: it nulls the popup's view fields and detaches both click listeners. It can run only
 * once, because it clears target and a second call then finds it null and throws.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;

public class InvoiceInfoPopupView_ViewBinding implements Unbinder {
  private InvoiceInfoPopupView target;

  /**
   * Kept so unbind() can still remove the click listener after the popup's own ivCancle field has
   * been nulled.
   */
  private View ivCancleView;

  private View ivSaveImgView;

  @UiThread
  public InvoiceInfoPopupView_ViewBinding(InvoiceInfoPopupView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the ID is absent from source or the view has a different type, so the
   * layout must contain all thirteen bound views.
   */
  @UiThread
  public InvoiceInfoPopupView_ViewBinding(final InvoiceInfoPopupView target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.tvGcStart = Utils.findRequiredViewAsType(source, R.id.tv_gc_start, "field 'tvGcStart'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", TextView.class);
    target.etNssb = Utils.findRequiredViewAsType(source, R.id.et_nssb, "field 'etNssb'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    // Click views are first found untyped so that one reference can be cast into the field and
    // also given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onClick'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_img, "field 'ivSaveImg' and method 'onClick'");
    target.ivSaveImg = Utils.castView(view, R.id.iv_save_img, "field 'ivSaveImg'", ImageView.class);
    ivSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoPopupView target = this.target;
    // Target is cleared right after this check, so any later call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGcStart = null;
    target.tvTitle = null;
    target.etInvoiceTitle = null;
    target.etNssb = null;
    target.etBankName = null;
    target.etBankNumber = null;
    target.etPhone = null;
    target.etAddress = null;
    target.llTop = null;
    target.ivCancle = null;
    target.ivSaveImg = null;
    target.llBottom = null;

    // Listeners are removed through the saved views, because the popup's own fields were already
    // nulled above.
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
    ivSaveImgView.setOnClickListener(null);
    ivSaveImgView = null;
  }
}
