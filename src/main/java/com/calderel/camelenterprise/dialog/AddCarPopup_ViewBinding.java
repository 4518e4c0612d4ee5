/*
 * Binds the popup_add_car views onto AddCarPopup's fields. It gives only the submit button a click
 * listener, which forwards to onClick. unbind clears the popup's fields and that listener, and it
 * may be called only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;

public class AddCarPopup_ViewBinding implements Unbinder {
    private AddCarPopup target;

    /**
     * Keeps the submit view so that unbind can detach its listener.
     */
    private View view7f090742;

    public AddCarPopup_ViewBinding(AddCarPopup target) {
        this(target, target);
    }

    /**
     * Each required view is looked up under source. The views are assigned straight into the
     * popup's package-visible fields.
     */
    public AddCarPopup_ViewBinding(final AddCarPopup target, View source) {
        this.target = target;

        View view;
        target.qmuiImg = Utils.findRequiredViewAsType(source, R.id.qmui_img, "field 'qmuiImg'", QMUIRadiusImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f090742 = view;
        // The debouncing listener ignores a second tap that follows too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarPopup target = this.target;
        // A second unbind throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qmuiImg = null;
        target.tvPrice = null;
        target.tvInventory = null;
        target.tvSpec = null;
        target.rvView = null;
        target.tvSubmit = null;

        view7f090742.setOnClickListener(null);
        view7f090742 = null;
    }
}
