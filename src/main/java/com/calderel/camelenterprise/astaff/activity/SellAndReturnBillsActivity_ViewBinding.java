/*
 * Looks up the views of a list screen that has a search box, time filters, a refreshable list and
 * six clickable rows, and stores each one in a field of SellAndReturnBillsActivity. Ten of these
 * views get a click listener, and every listener forwards to the activity's single onViewClicked
 * method. The binding keeps its own reference to each clickable view so that unbind can detach the
 * listeners later. Construct it once the layout is in place and call unbind at most once; a second
 * call throws.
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

public class SellAndReturnBillsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private SellAndReturnBillsActivity target;

    /**
     * These copies of the clickable views exist only for unbind. unbind nulls the activity's
     * fields first, so it needs its own way to reach the views and remove their listeners.
     */
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View tvAllView;
    private View tvSearchView;
    private View llOneView;
    private View llTwoView;
    private View llThreeView;
    private View llFourView;
    private View llFiveView;
    private View llSixView;

    /**
     * Uses the window's decor view as the root for every lookup. The activity's content view must
     * already be set, or the required lookups below throw.
     */
    public SellAndReturnBillsActivity_ViewBinding(SellAndReturnBillsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view; each id is searched for under source.
     */
    public SellAndReturnBillsActivity_ViewBinding(final SellAndReturnBillsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the tree
        // or the view is not of the given class. The quoted field name is used in that error
        // message.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // A single local is reused for each clickable view. Each lookup is cast into the activity
        // field, saved in the matching field here, and only then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once. All ten listeners call the same
        // method with the clicked view, so the activity has to tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view in the layout must be a CustomRecycleView or a subclass of it; otherwise the
        // cast check throws.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The six row views are cast to RelativeLayout, so the layout must declare each of them as
        // a RelativeLayout or a subclass.
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
        llOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
        llTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", RelativeLayout.class);
        llThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", RelativeLayout.class);
        llFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
        target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", RelativeLayout.class);
        llFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onViewClicked'");
        target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", RelativeLayout.class);
        llSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the nulling below. Clearing this.target
        // first makes unbind one-shot: a second call sees null and throws IllegalStateException.
        SellAndReturnBillsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.llOne = null;
        target.llTwo = null;
        target.llThree = null;
        target.llFour = null;
        target.llFive = null;
        target.llSix = null;

        // Each anonymous listener captures target, so a listener left in place would keep the
        // activity reachable from its view.
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        llThreeView.setOnClickListener(null);
        llThreeView = null;
        llFourView.setOnClickListener(null);
        llFourView = null;
        llFiveView.setOnClickListener(null);
        llFiveView = null;
        llSixView.setOnClickListener(null);
        llSixView = null;
    }
}
