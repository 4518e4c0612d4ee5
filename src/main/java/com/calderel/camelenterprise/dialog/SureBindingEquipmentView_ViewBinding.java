/*
 * Wires SureBindingEquipmentView's four view fields to their layout ids and routes clicks on the
 * three buttons to its onViewClicked. The constructor looks each view up in the source root and
 * stores it in the popup. It also keeps its own reference to every clickable view so unbind can
 * detach the listeners later. Each listener is a DebouncingOnClickListener, which filters out
 * rapid repeat clicks.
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

public class SureBindingEquipmentView_ViewBinding implements Unbinder {
    private SureBindingEquipmentView target;

    private View tvBindingView;
    private View tvNoBindingView;
    private View ivCloseView;

    /**
     * The popup is its own view root, so ButterKnife.bind(this) uses the popup as both target and
     * source.
     */
    @UiThread
    public SureBindingEquipmentView_ViewBinding(SureBindingEquipmentView target) {
        this(target, target);
    }

    @UiThread
    public SureBindingEquipmentView_ViewBinding(final SureBindingEquipmentView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener. The description text appears in
        // the error raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
        target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", TextView.class);
        tvBindingView = view;
        // The listener captures target, which is why unbind must remove it as well as clearing the
        // fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_binding, "field 'tvNoBinding' and method 'onViewClicked'");
        target.tvNoBinding = Utils.castView(view, R.id.tv_no_binding, "field 'tvNoBinding'", TextView.class);
        tvNoBindingView = view;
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
        SureBindingEquipmentView target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBinding = null;
        target.tvNoBinding = null;
        target.ivClose = null;

        // Listeners are removed before the view references are dropped; otherwise the views would
        // keep the popup reachable through the captured target.
        tvBindingView.setOnClickListener(null);
        tvBindingView = null;
        tvNoBindingView.setOnClickListener(null);
        tvNoBindingView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
