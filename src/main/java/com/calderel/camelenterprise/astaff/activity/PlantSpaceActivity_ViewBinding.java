/*
 * Connects PlantSpaceActivity's six view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root it is given. Each lookup throws an exception naming the
 * field if the id is absent or the view has the wrong type. unbind drops its target reference
 * first, so only one call succeeds.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class PlantSpaceActivity_ViewBinding implements Unbinder {
    private PlantSpaceActivity target;

    @UiThread
    public PlantSpaceActivity_ViewBinding(PlantSpaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlantSpaceActivity_ViewBinding(PlantSpaceActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlantSpaceActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references to its views.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
