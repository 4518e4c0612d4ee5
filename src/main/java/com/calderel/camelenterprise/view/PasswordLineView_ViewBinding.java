/*
 * Links a PasswordLineView to the child views of its inflated layout, and later unlinks it. The
 * constructor finds each required view by id, stores it in the target's package-visible fields,
 * and wires the ll_eyes container to onViewClicked. unbind reverses both steps. It serves the
 * view's ButterKnife.bind(this) call, so it must run after inflation for the lookups to succeed.
 */
package com.calderel.camelenterprise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.view.AppPassword;

public class PasswordLineView_ViewBinding implements Unbinder {
  private PasswordLineView target;

  private View llEyesView;

  public PasswordLineView_ViewBinding(PasswordLineView target) {
    // The view itself is both the target and the root searched for ids.
    this(target, target);
  }

  public PasswordLineView_ViewBinding(final PasswordLineView target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", AppPassword.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    // ll_eyes is found once and kept in llEyesView, so unbind can detach the listener after the
    // target's field is set to null.
    view = Utils.findRequiredView(source, R.id.ll_eyes, "field 'llEyes' and method 'onViewClicked'");
    target.llEyes = Utils.castView(view, R.id.ll_eyes, "field 'llEyes'", LinearLayout.class);
    llEyesView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a quick double
    // tap does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    PasswordLineView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.loginPassword = null;
    target.ivEyes = null;
    target.llEyes = null;
    target.llTop = null;
    target.viewLine = null;

    llEyesView.setOnClickListener(null);
    llEyesView = null;
  }
}
