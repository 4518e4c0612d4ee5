/*
 * Binds the password-reset activity's four input views and its submit view using ButterKnife's
 * Unbinder contract. Only the submit view gets a click listener, and unbind() nulls every field
 * and detaches that listener.
 */
package com.calderel.camelenterprise.auser.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.AccountLineView;
import com.calderel.camelenterprise.view.PasswordLineView;
import com.calderel.camelenterprise.view.VerificationCodeLineView;

public class FindPasswordActivityUser_ViewBinding implements Unbinder {
  private FindPasswordActivityUser target;

  private View tvLoginClickView;

  /**
   * An activity binds against its own decor view, so every id below is searched through the whole
   * window.
   */
  public FindPasswordActivityUser_ViewBinding(FindPasswordActivityUser target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivityUser_ViewBinding(final FindPasswordActivityUser target, View source) {
    this.target = target;

    View view;
    target.acuAccount = Utils.findRequiredViewAsType(source, R.id.acu_account, "field 'acuAccount'", AccountLineView.class);
    target.vcCode = Utils.findRequiredViewAsType(source, R.id.vc_code, "field 'vcCode'", VerificationCodeLineView.class);
    target.plPassword = Utils.findRequiredViewAsType(source, R.id.pl_password, "field 'plPassword'", PasswordLineView.class);
    target.plSurePassword = Utils.findRequiredViewAsType(source, R.id.pl_sure_password, "field 'plSurePassword'", PasswordLineView.class);
    // The submit view is fetched untyped first so the same reference can be both cast into the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivityUser target = this.target;
    // Calling unbind() twice throws instead of dereferencing the already-cleared click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acuAccount = null;
    target.vcCode = null;
    target.plPassword = null;
    target.plSurePassword = null;
    target.tvLogin = null;

    // Detaching the listener ends the listener's hold on the activity through the still-living
    // view.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
