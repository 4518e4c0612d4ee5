/*
 * Wires BatchApprovalPopupView's view fields and click handling to a view tree and undoes this on
 * unbind. The constructor looks up each required view in source, casts it to the field's type and
 * stores it on the target. The sure and close views also get debouncing click listeners that pass
 * the clicked view to onViewClicked. Those two views are kept in their own fields so that unbind
 * can remove the listeners. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class BatchApprovalPopupView_ViewBinding implements Unbinder {
  private BatchApprovalPopupView target;

  private View view2131298119;

  private View view2131296805;

  @UiThread
  public BatchApprovalPopupView_ViewBinding(BatchApprovalPopupView target) {
    // Uses the popup itself as the source, so every lookup searches the popup's own view tree.
    this(target, target);
  }

  @UiThread
  public BatchApprovalPopupView_ViewBinding(final BatchApprovalPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and this text names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298119 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on sure reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio buttons, the group and the reason box need no click wiring here; the popup sets
    // the group's change listener itself after binding.
    target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
    target.rbRefuse = Utils.findRequiredViewAsType(source, R.id.rb_refuse, "field 'rbRefuse'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
  }

  @Override
  public void unbind() {
    BatchApprovalPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvSure = null;
    target.ivClose = null;
    target.rbPass = null;
    target.rbRefuse = null;
    target.rgType = null;
    target.etReason = null;

    // Listeners are removed through these saved views because the target's fields were just set to
    // null and can no longer reach them.
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
