/*
 * Looks up SelectIdentityActivity's seven views and gives each of the three clickable ones a
 * debounced click handler that forwards to onViewClicked. On unbind it clears the fields and
 * removes those handlers. The three clickable views are also kept in fields here, so unbind can
 * still reach them after the activity's fields are nulled.
 */
package com.calderel.camelenterprise.publicactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
    private SelectIdentityActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View enterpriseTaffClick;
    private View commonUserClick;
    private View sureClick;

    @UiThread
    public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
        this.target = target;

        target.ivEnterpriseTaff = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_taff, "field 'ivEnterpriseTaff'", ImageView.class);
        target.tvEnterpriseTaff = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_taff, "field 'tvEnterpriseTaff'", TextView.class);
        // One view serves as both the llEnterpriseTaff field and the click source: it is found
        // once, cast for the field, then given the listener.
        View viewSource = Utils.findRequiredView(source, R.id.ll_enterprise_taff, "field 'llEnterpriseTaff' and method 'onViewClicked'");
        target.llEnterpriseTaff = Utils.castView(viewSource, R.id.ll_enterprise_taff, "field 'llEnterpriseTaff'", LinearLayout.class);
        enterpriseTaffClick = viewSource;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until its posted reset
        // runs, so a rapid double tap calls onViewClicked only once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCommonUser = Utils.findRequiredViewAsType(source, R.id.iv_common_user, "field 'ivCommonUser'", ImageView.class);
        target.tvCommonUser = Utils.findRequiredViewAsType(source, R.id.tv_common_user, "field 'tvCommonUser'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.ll_common_user, "field 'llCommonUser' and method 'onViewClicked'");
        target.llCommonUser = Utils.castView(viewSource, R.id.ll_common_user, "field 'llCommonUser'", LinearLayout.class);
        commonUserClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewSource is reused for each clickable view, so each matching click field must be saved
        // before it is reassigned.
        viewSource = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(viewSource, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectIdentityActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields lets the views be released with the activity.
        target.ivEnterpriseTaff = null;
        target.tvEnterpriseTaff = null;
        target.llEnterpriseTaff = null;
        target.ivCommonUser = null;
        target.tvCommonUser = null;
        target.llCommonUser = null;
        target.tvSure = null;

        // Removing the listeners drops the activity reference held by the anonymous classes.
        enterpriseTaffClick.setOnClickListener(null);
        enterpriseTaffClick = null;
        commonUserClick.setOnClickListener(null);
        commonUserClick = null;
        sureClick.setOnClickListener(null);
        sureClick = null;
    }
}
