/*
 * Binds SurePopupView's message text, confirm button and close icon to their layout ids, and
 * forwards clicks on the two buttons to its onViewClicked. The popup is passed as both target and
 * source. Each clickable view is kept here so unbind can detach its DebouncingOnClickListener.
 * unbind clears every field and fails on a second call.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SurePopupView_ViewBinding implements Unbinder {
    private SurePopupView target;

    private View tvSureView;
    private View ivCloseView;

    @UiThread
    public SurePopupView_ViewBinding(SurePopupView target) {
        this(target, target);
    }

    @UiThread
    public SurePopupView_ViewBinding(final SurePopupView target, View source) {
        this.target = target;

        // Only the message view uses the typed lookup. The two buttons use a plain lookup plus
        // castView because the same View is also stored here and given a listener.
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SurePopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above.
        this.target = null;

        target.tvOne = null;
        target.tvSure = null;
        target.ivClose = null;

        // The anonymous listeners capture target, so they are removed along with the view
        // references.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
