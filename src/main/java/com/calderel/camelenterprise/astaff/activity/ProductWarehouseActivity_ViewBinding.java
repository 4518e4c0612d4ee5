/*
 * Binds ProductWarehouseActivity's views by id, wires the title bar's right text to onViewClicked,
 * and on unbind clears both the fields and that click listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ProductWarehouseActivity_ViewBinding implements Unbinder {
    private ProductWarehouseActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View titleRightNameClickView;

    @UiThread
    public ProductWarehouseActivity_ViewBinding(ProductWarehouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductWarehouseActivity_ViewBinding(ProductWarehouseActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        View view;
        // This view is both bound to a field and given a click handler, so it is looked up once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightNameClickView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so rapid repeated
        // taps do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductWarehouseActivity target = this.target;
        // A second unbind throws here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.rvView = null;
        target.refreshLayout = null;

        // Removing the listener stops the view from holding a handler that still refers to the
        // released activity.
        titleRightNameClickView.setOnClickListener(null);
        titleRightNameClickView = null;
    }
}
