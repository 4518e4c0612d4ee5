/*
 * Connects RawMaterialAdjustActivity to its layout by looking up each field's view by id in a root
 * view and casting it. Taps on the submit text are routed to onViewClicked. unbind clears all of
 * these fields and the submit listener, and only the first call is allowed.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class RawMaterialAdjustActivity_ViewBinding implements Unbinder {
    private RawMaterialAdjustActivity target;

    /**
     * Kept so unbind can detach the submit listener after the activity's field has been set to
     * null.
     */
    private View submitClickView;

    public RawMaterialAdjustActivity_ViewBinding(RawMaterialAdjustActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RawMaterialAdjustActivity_ViewBinding(final RawMaterialAdjustActivity target, View source) {
        this.target = target;

        View view;
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitClickView = view;
        // The debouncing listener drops repeat taps in quick succession, so one submit does not
        // send the adjustment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RawMaterialAdjustActivity target = this.target;
        // Calling unbind a second time throws rather than touching the cleared submit view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.etNumber = null;
        target.etDesc = null;
        target.tvSubmit = null;

        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
