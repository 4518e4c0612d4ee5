/*
 * Links a PasswordView to the child views of its inflated layout, and later unlinks it. The
 * constructor looks up each required id under source, assigns it to the target's fields, and
 * attaches a click handler on ll_eyes that calls onViewClicked. unbind clears those fields and the
 * handler, and may run only once.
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

public class PasswordView_ViewBinding implements Unbinder {
  private PasswordView target;

  private View llEyesView;

  public PasswordView_ViewBinding(PasswordView target) {
    // Uses the view itself as the root for id lookups.
    this(target, target);
  }

  public PasswordView_ViewBinding(final PasswordView target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", AppPassword.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    // The found container is kept in llEyesView so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.ll_eyes, "field 'llEyes' and method 'onViewClicked'");
    target.llEyes = Utils.castView(view, R.id.ll_eyes, "field 'llEyes'", LinearLayout.class);
    llEyesView = view;
    // Rapid repeat clicks are ignored by the debouncing listener, so one tap toggles masking once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasswordView target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.loginPassword = null;
    target.ivEyes = null;
    target.llEyes = null;
    target.llTop = null;

    llEyesView.setOnClickListener(null);
    llEyesView = null;
  }
}
