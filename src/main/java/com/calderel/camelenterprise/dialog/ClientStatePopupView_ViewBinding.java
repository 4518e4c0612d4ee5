/*
 * Connects a ClientStatePopupView to its RecyclerView by id and nulls that field on unbind.
 * Clearing target first makes a repeated unbind throw.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientStatePopupView_ViewBinding implements Unbinder {
    private ClientStatePopupView target;

    public ClientStatePopupView_ViewBinding(ClientStatePopupView target) {
        // Uses the popup itself as the root view to search.
        this(target, target);
    }

    public ClientStatePopupView_ViewBinding(ClientStatePopupView target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClientStatePopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
