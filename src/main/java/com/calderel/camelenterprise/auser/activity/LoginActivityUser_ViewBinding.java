/*
 * Binds the user login screen's views and click handlers using ButterKnife's Unbinder contract.
 * The account and password views are only looked up. The five clickable views each get a
 * debouncing listener that forwards the clicked view to the activity's single onViewClicked(View).
 * unbind() nulls the activity's seven fields and removes those five listeners, and a second call
 * throws.
 */
package com.calderel.camelenterprise.auser.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.AccountView;
import com.calderel.camelenterprise.view.PasswordView;

public class LoginActivityUser_ViewBinding implements Unbinder {
  private LoginActivityUser target;

  /**
   * Each of the five click-view fields holds the same object as the matching activity field, kept
   * so unbind() can detach the listener after the activity's field is nulled.
   */
  private View tvSelectIdentityClickView;

  private View tvForgetPasswordClickView;

  private View tvLoginClickView;

  private View tvCreateAnAccountClickView;

  private View llProtocolClickView;

  /**
   * Binding against the decor view covers the whole window, including any views the base activity
   * adds around the layout.
   */
  public LoginActivityUser_ViewBinding(LoginActivityUser target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final so the anonymous listeners below can call back into it.
   */
  public LoginActivityUser_ViewBinding(final LoginActivityUser target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes ButterKnife throw here, naming the field in the
    // message.
    target.acuAccount = Utils.findRequiredViewAsType(source, R.id.acu_account, "field 'acuAccount'", AccountView.class);
    target.pvPassword = Utils.findRequiredViewAsType(source, R.id.pv_password, "field 'pvPassword'", PasswordView.class);
    // Field binding and click binding share one lookup; the view is then cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_identity, "field 'tvSelectIdentity' and method 'onViewClicked'");
    target.tvSelectIdentity = Utils.castView(view, R.id.tv_select_identity, "field 'tvSelectIdentity'", TextView.class);
    tvSelectIdentityClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap on
    // login from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding the view lets the activity's switch pick the action by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_an_account, "field 'tvCreateAnAccount' and method 'onViewClicked'");
    target.tvCreateAnAccount = Utils.castView(view, R.id.tv_create_an_account, "field 'tvCreateAnAccount'", TextView.class);
    tvCreateAnAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    llProtocolClickView = view;
    // The protocol row is wired like the others even though the activity's handler does nothing
    // for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivityUser target = this.target;
    // Detects a repeated unbind() before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked released even if a later step throws.
    this.target = null;

    target.acuAccount = null;
    target.pvPassword = null;
    target.tvSelectIdentity = null;
    target.tvForgetPassword = null;
    target.tvLogin = null;
    target.tvCreateAnAccount = null;
    target.llProtocol = null;

    // Listeners are removed only after the activity's fields are nulled; the click-view fields
    // still hold the views at this point.
    tvSelectIdentityClickView.setOnClickListener(null);
    tvSelectIdentityClickView = null;
    tvForgetPasswordClickView.setOnClickListener(null);
    tvForgetPasswordClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvCreateAnAccountClickView.setOnClickListener(null);
    tvCreateAnAccountClickView = null;
    llProtocolClickView.setOnClickListener(null);
    llProtocolClickView = null;
  }
}
