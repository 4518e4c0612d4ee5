/*
 * Wires the popup_add_account_checking views into AddAccountCheckingPopupView's fields and routes
 * their clicks to the popup's handlers. The constructor looks up each required view and installs a
 * debouncing click listener on each of the four clickable views. unbind clears the popup's fields
 * and those listeners, and it may be called only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddAccountCheckingPopupView_ViewBinding implements Unbinder {
    private AddAccountCheckingPopupView target;

    /**
     * These keep each view that received a listener, so that unbind can detach it.
     */
    private View view7f09073c;
    private View view7f09065b;
    private View view7f090742;
    private View view7f090225;

    /**
     * Uses the popup itself as the root in which the views are searched.
     */
    public AddAccountCheckingPopupView_ViewBinding(AddAccountCheckingPopupView target) {
        this(target, target);
    }

    public AddAccountCheckingPopupView_ViewBinding(final AddAccountCheckingPopupView target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etDqQk = Utils.findRequiredViewAsType(source, R.id.et_dq_qk, "field 'etDqQk'", TextView.class);
        // Text views that are also clickable are fetched as plain Views, cast, and then given a
        // listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f09073c = view;
        // The debouncing listener drops a click that follows another too closely, so quick double
        // taps do not open two pickers or send two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f09065b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f090742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose', method 'onViewClicked', and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090225 = view;
        // The close icon calls onViewClicked first and then onClick, because both handlers are
        // annotated for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAccountCheckingPopupView target = this.target;
        // A second unbind throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etDqQk = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSubmit = null;
        target.ivClose = null;

        view7f09073c.setOnClickListener(null);
        view7f09073c = null;
        view7f09065b.setOnClickListener(null);
        view7f09065b = null;
        view7f090742.setOnClickListener(null);
        view7f090742 = null;
        view7f090225.setOnClickListener(null);
        view7f090225 = null;
    }
}
