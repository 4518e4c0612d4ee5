/*
 * Connects an AccountView to the children of its layout and later disconnects it. Each required
 * child is found by id and cast into the target's fields, and the clear area gets a click listener
 * that calls onViewClicked. unbind reverses both steps and fails if called twice.
 */
package com.calderel.camelenterprise.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AccountView_ViewBinding implements Unbinder {
  private AccountView target;

  private View llCleanClickView;

  public AccountView_ViewBinding(AccountView target) {
    // Passing the view as its own source makes the lookups search its inflated children.
    this(target, target);
  }

  public AccountView_ViewBinding(final AccountView target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onViewClicked'");
    target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
    // Stored so unbind can clear the listener and drop this reference.
    llCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.loginUsername = null;
    target.ivClean = null;
    target.llTop = null;
    target.llClean = null;

    llCleanClickView.setOnClickListener(null);
    llCleanClickView = null;
  }
}
