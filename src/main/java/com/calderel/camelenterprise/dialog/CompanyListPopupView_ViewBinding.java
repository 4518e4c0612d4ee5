/*
 * Connects a CompanyListPopupView to its RecyclerView by id and nulls that field on unbind. A
 * second unbind throws because target is cleared on the first.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class CompanyListPopupView_ViewBinding implements Unbinder {
    private CompanyListPopupView target;

    public CompanyListPopupView_ViewBinding(CompanyListPopupView target) {
        this(target, target);
    }

    public CompanyListPopupView_ViewBinding(CompanyListPopupView target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyListPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
