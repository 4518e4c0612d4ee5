/*
 * Connects LoginActivityStaff's annotated fields to views found under a source view and sends
 * clicks on four of them to onViewClicked. The activity-only constructor uses the window's decor
 * view as that source. Views that get click listeners are also kept here so unbind can detach
 * them, and unbind then clears every bound field. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.AccountView;
import com.calderel.camelenterprise.view.PasswordView;
import com.calderel.camelenterprise.view.VerificationCodeView;

/**
 * 由ButterKnife生成的视图绑定
 * <p>
 * Class for LoginActivityStaff
 */
public class LoginActivityStaff_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where setting it to null marks the bindings as cleared.
     */
    private LoginActivityStaff target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View llSelectIdentityView;
    private View tvLoginView;
    private View llProtocolView;
    private View ivAgreenView;

    public LoginActivityStaff_ViewBinding(LoginActivityStaff loginActivityStaff) {
        // The decor view is the root, so the lookup covers the whole window content.
        this(loginActivityStaff, loginActivityStaff.getWindow().getDecorView());
    }

    public LoginActivityStaff_ViewBinding(final LoginActivityStaff target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field description if the id is absent or the
        // view is of another type.
        target.acuAccount = Utils.findRequiredViewAsType(source, R.id.acu_account, "field 'acuAccount'", AccountView.class);
        target.pvPassword = Utils.findRequiredViewAsType(source, R.id.pv_password, "field 'pvPassword'", PasswordView.class);
        target.pvPasswordSure = Utils.findRequiredViewAsType(source, R.id.pv_password_sure, "field 'pvPasswordSure'", PasswordView.class);

        View view;
        // The view is fetched first as a plain View and then cast, so the same instance is both
        // stored in the field and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_select_identity, "field 'llSelectIdentity' and method 'onViewClicked'");
        target.llSelectIdentity = Utils.castView(view, R.id.ll_select_identity, "field 'llSelectIdentity'", LinearLayout.class);
        llSelectIdentityView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
        target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        llProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agreen, "field 'ivAgreen' and method 'onViewClicked'");
        target.ivAgreen = Utils.castView(view, R.id.iv_agreen, "field 'ivAgreen'", ImageView.class);
        ivAgreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, because its code requests are wired through setOnGetCode in
        // initData.
        target.pvLoginVerification = Utils.findRequiredViewAsType(source, R.id.pv_login_verification, "field 'pvLoginVerification'", VerificationCodeView.class);

    }

    @Override
    public void unbind() {
        LoginActivityStaff target = this.target;
        // A second unbind throws here, because target was already nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acuAccount = null;
        target.pvPassword = null;
        target.pvPasswordSure = null;

        target.llSelectIdentity = null;
        target.tvLogin = null;
        target.llProtocol = null;
        target.ivAgreen=null;
        target.pvLoginVerification = null;
        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // views no longer reference it.
        llSelectIdentityView.setOnClickListener(null);
        llSelectIdentityView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        llProtocolView.setOnClickListener(null);
        llProtocolView = null;
        ivAgreenView.setOnClickListener(null);
        ivAgreenView=null;
    }
}
