/*
 * Finds the activity's views under a root view and stores them in its fields. It also attaches
 * click handlers to the two title-bar icons and the search text, and each handler forwards to the
 * activity's onClick. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls every bound field and may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class SettingReturnMoneyPeriodActivity_ViewBinding implements Unbinder {
    private SettingReturnMoneyPeriodActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view7f0905bb;
    private View view7f0905ba;
    private View view7f090702;

    public SettingReturnMoneyPeriodActivity_ViewBinding(SettingReturnMoneyPeriodActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingReturnMoneyPeriodActivity_ViewBinding(final SettingReturnMoneyPeriodActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has another type, and they
        // name the quoted field in the error.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onClick'");
        target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
        view7f0905bb = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
        // requests from onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
        target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
        view7f0905ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", EditText.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090702 = view;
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
        SettingReturnMoneyPeriodActivity target = this.target;
        // target is cleared by the first call, so a second unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightImageOne = null;
        target.titleRightImage = null;
        target.titleBarLayout = null;
        target.tvClientName = null;
        target.tvCompanyName = null;
        target.tvSearch = null;
        target.rvView = null;
        target.refreshLayout = null;

        // Listeners are removed before the references are dropped, since each handler captures the
        // activity and would otherwise keep it reachable from the view.
        view7f0905bb.setOnClickListener(null);
        view7f0905bb = null;
        view7f0905ba.setOnClickListener(null);
        view7f0905ba = null;
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
    }
}
