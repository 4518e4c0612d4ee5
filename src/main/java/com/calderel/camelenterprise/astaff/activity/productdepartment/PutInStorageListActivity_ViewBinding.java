/*
 * Binds the views of the put-in-storage list screen to fields of the activity and routes clicks on
 * the rounded condition and warehouse layouts to the activity's onClick. The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set.
 * The two-argument constructor does all lookups and attaches the listeners. unbind clears every
 * bound field, detaches both listeners and drops the target, so it works once per binding; a
 * second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class PutInStorageListActivity_ViewBinding implements Unbinder {
    private PutInStorageListActivity target;

    /**
     * Kept so unbind can still remove their click listeners after the target's fields have been
     * cleared.
     */
    private View qmuiConditionView;
    private View qmuiWarehouseView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist in the
     * activity's current layout.
     */
    public PutInStorageListActivity_ViewBinding(PutInStorageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PutInStorageListActivity_ViewBinding(final PutInStorageListActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightImageOne = Utils.findRequiredViewAsType(source, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
        target.titleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        View view;
        // Found first as a plain View so one reference can be cast into the field, stored for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onClick'");
        target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
        qmuiConditionView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handled, so a quick double tap leads to a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both layouts call the same onClick, which has to tell them apart by the clicked
                // view's id.
                target.onClick(clickedView);
            }
        });
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qmui_warehouse, "field 'qmuiWarehouse' and method 'onClick'");
        target.qmuiWarehouse = Utils.castView(view, R.id.qmui_warehouse, "field 'qmuiWarehouse'", QMUIRoundLinearLayout.class);
        qmuiWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PutInStorageListActivity target = this.target;
        // target is nulled right after this check, which is what makes a repeated unbind fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightImageOne = null;
        target.titleRightImage = null;
        target.titleBarLayout = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.qmuiCondition = null;
        target.rvView = null;
        target.refreshLayout = null;
        target.tvWarehouse = null;
        target.ivWarehouse = null;
        target.qmuiWarehouse = null;

        // Detaching the listeners stops these anonymous listeners, which hold the activity, from
        // calling it after unbind.
        qmuiConditionView.setOnClickListener(null);
        qmuiConditionView = null;
        qmuiWarehouseView.setOnClickListener(null);
        qmuiWarehouseView = null;
    }
}
