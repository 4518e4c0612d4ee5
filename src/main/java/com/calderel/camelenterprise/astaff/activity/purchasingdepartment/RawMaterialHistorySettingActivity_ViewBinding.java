/*
 * Looks up the rv_view RecyclerView inside a root view and stores it in the activity's rvView
 * field; unbind clears that field again.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class RawMaterialHistorySettingActivity_ViewBinding implements Unbinder {
    private RawMaterialHistorySettingActivity target;

    public RawMaterialHistorySettingActivity_ViewBinding(RawMaterialHistorySettingActivity target) {
        // The single-argument form uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public RawMaterialHistorySettingActivity_ViewBinding(RawMaterialHistorySettingActivity target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RawMaterialHistorySettingActivity target = this.target;
        // Unbinding is one-shot: target is nulled next, so a second call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
