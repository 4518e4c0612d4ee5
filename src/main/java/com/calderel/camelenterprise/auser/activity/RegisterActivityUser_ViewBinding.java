/*
 * Connects RegisterActivityUser to its layout: it looks up each annotated view by id, assigns it
 * to the matching field, and sends clicks on the login text, agreement icon, protocol text and
 * agreement row to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. Clickable views are kept in fields so that unbind can remove their listeners after
 * it clears the activity's view fields.
 */
package com.calderel.camelenterprise.auser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.AccountLineView;
import com.calderel.camelenterprise.view.CommonEdittextLineView;
import com.calderel.camelenterprise.view.PasswordLineView;
import com.calderel.camelenterprise.view.VerificationCodeLineView;

public class RegisterActivityUser_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private RegisterActivityUser target;

  /**
   * This field and the three below keep the clickable views, because unbind has to reach them to
   * remove the listeners.
   */
  private View view7f090697;

  private View view7f090217;

  private View view7f0906e4;

  private View view7f0902b3;

  @UiThread
  public RegisterActivityUser_ViewBinding(RegisterActivityUser target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivityUser_ViewBinding(final RegisterActivityUser target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.ceUserName = Utils.findRequiredViewAsType(source, R.id.ce_user_name, "field 'ceUserName'", CommonEdittextLineView.class);
    target.ceCompanyName = Utils.findRequiredViewAsType(source, R.id.ce_company_name, "field 'ceCompanyName'", CommonEdittextLineView.class);
    target.acuAccount = Utils.findRequiredViewAsType(source, R.id.acu_account, "field 'acuAccount'", AccountLineView.class);
    target.vcCode = Utils.findRequiredViewAsType(source, R.id.vc_code, "field 'vcCode'", VerificationCodeLineView.class);
    target.plPassword = Utils.findRequiredViewAsType(source, R.id.pl_password, "field 'plPassword'", PasswordLineView.class);
    // The view is looked up once and used for both the field and the click listener, and the
    // message names both so a missing id points to each of them.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f090697 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after one it has
    // just handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreen, "field 'ivAgreen' and method 'onViewClicked'");
    target.ivAgreen = Utils.castView(view, R.id.iv_agreen, "field 'ivAgreen'", ImageView.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreen, "field 'llAgreen' and method 'onViewClicked'");
    target.llAgreen = Utils.castView(view, R.id.ll_agreen, "field 'llAgreen'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivityUser target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to its views after
    // unbinding.
    target.ceUserName = null;
    target.ceCompanyName = null;
    target.acuAccount = null;
    target.vcCode = null;
    target.plPassword = null;
    target.tvLogin = null;
    target.ivAgreen = null;
    target.tvProtocol = null;
    target.llAgreen = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
