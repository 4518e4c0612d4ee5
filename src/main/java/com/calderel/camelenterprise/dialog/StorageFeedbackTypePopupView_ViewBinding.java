/*
 * Connects the popup's rvView field to the RecyclerView with id rv_view and releases it again.
 * ButterKnife.bind(this) in the popup reaches the two-argument constructor with the popup as both
 * target and view root. unbind clears the field and works only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class StorageFeedbackTypePopupView_ViewBinding implements Unbinder {
    private StorageFeedbackTypePopupView target;

    @UiThread
    public StorageFeedbackTypePopupView_ViewBinding(StorageFeedbackTypePopupView target) {
        this(target, target);
    }

    @UiThread
    public StorageFeedbackTypePopupView_ViewBinding(StorageFeedbackTypePopupView target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageFeedbackTypePopupView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
