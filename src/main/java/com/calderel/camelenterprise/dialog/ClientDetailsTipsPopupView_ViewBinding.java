/*
 * Connects a ClientDetailsTipsPopupView to its tips TextView. The constructor looks up the view by
 * id and stores it in the popup's field, and unbind clears that field and this object's reference
 * to the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientDetailsTipsPopupView_ViewBinding implements Unbinder {
    private ClientDetailsTipsPopupView target;

    public ClientDetailsTipsPopupView_ViewBinding(ClientDetailsTipsPopupView target) {
        this(target, target);
    }

    public ClientDetailsTipsPopupView_ViewBinding(ClientDetailsTipsPopupView target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        ClientDetailsTipsPopupView target = this.target;
        // Clearing target first makes any second unbind call fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
    }
}
