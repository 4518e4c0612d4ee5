/*
 * Connects a ClientListTipsPopupView to its tips and close views and routes taps on the close view
 * to the popup's onClick. The close view is kept in tvCloseView so that unbind can detach its
 * listener after clearing the popup's fields.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientListTipsPopupView_ViewBinding implements Unbinder {
    private ClientListTipsPopupView target;

    private View tvCloseView;

    public ClientListTipsPopupView_ViewBinding(ClientListTipsPopupView target) {
        this(target, target);
    }

    public ClientListTipsPopupView_ViewBinding(ClientListTipsPopupView target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        View view;
        // The view is looked up once and serves both as the tvClose field and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        // The debouncing listener filters rapid repeated taps before it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClientListTipsPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.tvClose = null;

        // Detaching the listener stops the close view from calling into the popup after unbinding.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
    }
}
