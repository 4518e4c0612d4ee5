/*
 * Binds the activity's title bar views and list to its view fields, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * the given view. Binding fails if any required view is missing or has the wrong type. unbind sets
 * every bound field to null and can succeed only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class SelectRawWarehouseActivity_ViewBinding implements Unbinder {
    private SelectRawWarehouseActivity target;

    @UiThread
    public SelectRawWarehouseActivity_ViewBinding(SelectRawWarehouseActivity target) {
        // Uses the whole window as the root, so every id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectRawWarehouseActivity_ViewBinding(SelectRawWarehouseActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRawWarehouseActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binder no longer holds
        // the activity.
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.rvView = null;
    }
}
