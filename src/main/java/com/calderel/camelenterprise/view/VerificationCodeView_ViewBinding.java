/*
 * Fills the view's annotated fields by looking up each child by id under source and casting it to
 * the field's type. It also installs a debouncing click listener on the get-code button that calls
 * target.onClick. The target and button are kept so unbind can clear every bound field and detach
 * the listener. A second unbind throws.
 */
package com.calderel.camelenterprise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.view.AppGetVerification;
import com.fenrilio.helper.view.AppVerification;

public class VerificationCodeView_ViewBinding implements Unbinder {
  private VerificationCodeView target;

  private View loginGetVerificationView;

  public VerificationCodeView_ViewBinding(VerificationCodeView target) {
    // Uses the view itself as the search root, so lookups cover its own inflated children.
    this(target, target);
  }

  public VerificationCodeView_ViewBinding(final VerificationCodeView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.loginVerification = Utils.findRequiredViewAsType(source, R.id.login_verification, "field 'loginVerification'", AppVerification.class);
    // The view is found once and then cast, because it serves both a field and the click method.
    view = Utils.findRequiredView(source, R.id.login_get_verification, "field 'loginGetVerification' and method 'onClick'");
    target.loginGetVerification = Utils.castView(view, R.id.login_get_verification, "field 'loginGetVerification'", AppGetVerification.class);
    loginGetVerificationView = view;
    // The debouncing listener suppresses rapid repeated clicks, so onClick is not triggered twice
    // by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerificationCodeView target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.loginVerification = null;
    target.loginGetVerification = null;
    target.llTop = null;

    // The kept reference is needed here because the target's field was nulled just above.
    loginGetVerificationView.setOnClickListener(null);
    loginGetVerificationView = null;
  }
}
