/*
 * Wires PurchasingBatchApprovalPopupView's six views by id and routes clicks on the confirm text
 * and the close icon to its onViewClicked. The radio buttons, the group and the reason field are
 * only looked up here; the popup registers its own listener on the group. unbind clears every
 * field and removes both click listeners.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class PurchasingBatchApprovalPopupView_ViewBinding implements Unbinder {
  private PurchasingBatchApprovalPopupView target;

  private View tvSureClickView;
  private View ivCloseClickView;

  public PurchasingBatchApprovalPopupView_ViewBinding(PurchasingBatchApprovalPopupView target) {
    this(target, target);
  }

  public PurchasingBatchApprovalPopupView_ViewBinding(final PurchasingBatchApprovalPopupView target,
      View source) {
    this.target = target;

    View view;
    // The same view instance fills the field, receives the listener, and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one was handled,
    // which keeps a double tap from confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached to these views here; the checked-change listener is set in the
    // popup's onCreate.
    target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
    target.rbRefuse = Utils.findRequiredViewAsType(source, R.id.rb_refuse, "field 'rbRefuse'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
  }

  @Override
  public void unbind() {
    PurchasingBatchApprovalPopupView target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.ivClose = null;
    target.rbPass = null;
    target.rbRefuse = null;
    target.rgType = null;
    target.etReason = null;

    // Detaching the listeners releases the views' references to this binding and to the popup.
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
