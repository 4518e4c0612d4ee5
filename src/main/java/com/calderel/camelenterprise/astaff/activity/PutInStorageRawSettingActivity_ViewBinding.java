/*
 * Connects PutInStorageRawSettingActivity to its layout: each annotated field is looked up by id
 * in a root view and cast to its declared type. The title-bar right text and the search button
 * also get click listeners that forward to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching those listeners, and it may run only once per binding.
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

public class PutInStorageRawSettingActivity_ViewBinding implements Unbinder {
    private PutInStorageRawSettingActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    private View titleRightClickView;
    private View tvAllClickView;

    /**
     * Uses the window's decor view as the root, so every id must already be present in the
     * activity's content view.
     */
    public PutInStorageRawSettingActivity_ViewBinding(PutInStorageRawSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PutInStorageRawSettingActivity_ViewBinding(final PutInStorageRawSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequired lookups throw IllegalStateException naming the given field text when the id
        // is missing or the view has the wrong type, so a layout mismatch fails at bind time
        // rather than later.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightClickView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the mode toggle
        // switches it once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
        target.etRawSer = Utils.findRequiredViewAsType(source, R.id.et_raw_ser, "field 'etRawSer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PutInStorageRawSettingActivity target = this.target;
        // A second unbind fails here instead of reaching the already cleared click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.etRawName = null;
        target.etRawSer = null;
        target.tvAll = null;
        target.rvView = null;
        target.refreshLayout = null;

        titleRightClickView.setOnClickListener(null);
        titleRightClickView = null;
        tvAllClickView.setOnClickListener(null);
        tvAllClickView = null;
    }
}
