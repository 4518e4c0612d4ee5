/*
 * Binds NewOrderGoodsTypeActivity's rvView to the RecyclerView found by id in the given root,
 * which is the decor view by default, and unbind clears it. A missing view throws during binding,
 * and a second unbind throws because target is already null.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class NewOrderGoodsTypeActivity_ViewBinding implements Unbinder {
    private NewOrderGoodsTypeActivity target;

    public NewOrderGoodsTypeActivity_ViewBinding(NewOrderGoodsTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewOrderGoodsTypeActivity_ViewBinding(NewOrderGoodsTypeActivity target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewOrderGoodsTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
