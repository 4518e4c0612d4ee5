/*
 * Connects an AccountLineView to its inflated children and later disconnects it. The constructor
 * finds each required child by id, casts it and stores it in the target's fields, and gives the
 * clear area a click listener. unbind nulls those fields and removes the listener, and can run
 * only once per binding.
 */
package com.calderel.camelenterprise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.view.AppUsername;

public class AccountLineView_ViewBinding implements Unbinder {
  private AccountLineView target;

  private View llCleanClickView;

  public AccountLineView_ViewBinding(AccountLineView target) {
    // With one argument the view searches its own inflated children.
    this(target, target);
  }

  public AccountLineView_ViewBinding(final AccountLineView target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", AppUsername.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    // Kept in a field so unbind can remove the listener set below.
    view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onViewClicked'");
    target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
    llCleanClickView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before it
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    AccountLineView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.loginUsername = null;
    target.ivClean = null;
    target.llTop = null;
    target.llClean = null;
    target.viewLine = null;

    llCleanClickView.setOnClickListener(null);
    llCleanClickView = null;
  }
}
