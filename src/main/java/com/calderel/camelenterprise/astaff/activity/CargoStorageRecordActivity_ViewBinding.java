/*
 * Connects CargoStorageRecordActivity to its layout. It looks up each annotated view by id under a
 * root view, casts it, and stores it in the matching field of the activity. For the six views
 * named in @OnClick, it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses all of this: it clears the activity's fields, detaches the listeners, and
 * refuses a second call.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class CargoStorageRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private CargoStorageRecordActivity target;

    /**
     * Keeps the six clickable views so unbind can remove the listeners it attached to them.
     */
    private View view7f09073c;
    private View view7f09065b;
    private View view7f0905e9;
    private View view7f090702;
    private View view7f09030f;
    private View view7f09031d;

    public CargoStorageRecordActivity_ViewBinding(CargoStorageRecordActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set. Otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CargoStorageRecordActivity_ViewBinding(final CargoStorageRecordActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // findRequiredView throws if the id is missing under the root. castView then checks the
        // type of the view it found.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f09073c = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked once. That method tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f09065b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f0905e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and refresh views are bound as fields only. Their listeners are set up by the
        // activity itself in initView.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_th_sqd, "field 'llThSqd' and method 'onViewClicked'");
        target.llThSqd = Utils.castView(view, R.id.ll_th_sqd, "field 'llThSqd'", LinearLayout.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xsd, "field 'llXsd' and method 'onViewClicked'");
        target.llXsd = Utils.castView(view, R.id.ll_xsd, "field 'llXsd'", LinearLayout.class);
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CargoStorageRecordActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field resets, so any later call fails the check above.
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.etSearch = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAll = null;
        target.tvSearch = null;
        target.rvView = null;
        target.refreshLayout = null;
        target.llThSqd = null;
        target.llXsd = null;

        // Each stored view loses its click listener, so the views no longer hold the activity
        // through the forwarding listeners.
        view7f09073c.setOnClickListener(null);
        view7f09073c = null;
        view7f09065b.setOnClickListener(null);
        view7f09065b = null;
        view7f0905e9.setOnClickListener(null);
        view7f0905e9 = null;
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
    }
}
