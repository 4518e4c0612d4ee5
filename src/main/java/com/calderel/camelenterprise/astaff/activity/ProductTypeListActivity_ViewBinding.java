/*
 * Binds the views of ProductTypeListActivity by id into its fields and releases them again on
 * unbind; the activity-only constructor uses the window's decor view as the lookup root.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ProductTypeListActivity_ViewBinding implements Unbinder {
    private ProductTypeListActivity target;

    @UiThread
    public ProductTypeListActivity_ViewBinding(ProductTypeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductTypeListActivity_ViewBinding(ProductTypeListActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist under source and to have the given class, and
        // otherwise fails with the quoted field name in its message.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.rvViewCustom = Utils.findRequiredViewAsType(source, R.id.rv_view_custom, "field 'rvViewCustom'", RecyclerView.class);
        target.rvViewGeneral = Utils.findRequiredViewAsType(source, R.id.rv_view_general, "field 'rvViewGeneral'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductTypeListActivity target = this.target;
        // Clearing target right after this check makes any second call throw here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.rvViewCustom = null;
        target.rvViewGeneral = null;
    }
}
