/*
 * Connects DeductRemindActivity's annotated fields to views looked up by id, and routes clicks on
 * nine of those views to its onViewClicked. The constructor fills each field from the source view,
 * failing if a required id is missing or has the wrong type. It also keeps its own reference to
 * every clickable view. unbind nulls all fifteen fields and detaches those nine listeners, and it
 * may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

/**
 * Holds the target until unbind clears it. The nine view fields let unbind remove listeners after
 * the target's own fields have been nulled.
 */
public class DeductRemindActivity_ViewBinding implements Unbinder {
    private DeductRemindActivity target;

    private View viewTitleRightImage;
    private View viewTvStartTime;
    private View viewTvEndTime;
    private View viewTvAll;
    private View viewTvSearch;
    private View viewTvOne;
    private View viewTvTwo;
    private View viewTvThree;
    private View viewTvFour;

    /**
     * The activity form searches the window's decor view, so it must run after the content view is
     * set, or the required lookups fail.
     */
    public DeductRemindActivity_ViewBinding(DeductRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every clickable view is found once, cast, stored both in the target and in this object, and
     * then given its listener.
     */
    public DeductRemindActivity_ViewBinding(final DeductRemindActivity target, View source) {
        this.target = target;

        View view;
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        // The description names both the field and the handler, so an error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
        target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
        viewTitleRightImage = view;
        // DebouncingOnClickListener suppresses repeated clicks within its debounce window before
        // forwarding. Each forwarded call passes the clicked view, and onViewClicked switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // A tap here opens the date picker through onViewClicked, and the chosen date is written
        // back into this same view.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewTvStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The search view's click is what validates the two dates and copies the keyword box into
        // the filters.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The four tab views share one handler; the view id decides which status filter is
        // applied.
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        viewTvOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        viewTvTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
        target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
        viewTvThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
        target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        viewTvFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that get no click listener need no stored copy, so only the target's field is set.
        target.rvProducing = Utils.findRequiredViewAsType(source, R.id.rv_producing, "field 'rvProducing'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Reverses the constructor: clears the target's fields first, then removes each stored
     * listener.
     */
    @Override
    public void unbind() {
        DeductRemindActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the guard above fires on any
        // later call.
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightImage = null;
        target.titleBarLayout = null;
        target.etSearch = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAll = null;
        target.tvSearch = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.rvProducing = null;
        target.refreshLayout = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null at this point; nulling each view reference afterwards stops this object from
        // retaining the views.
        viewTitleRightImage.setOnClickListener(null);
        viewTitleRightImage = null;
        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvOne.setOnClickListener(null);
        viewTvOne = null;
        viewTvTwo.setOnClickListener(null);
        viewTvTwo = null;
        viewTvThree.setOnClickListener(null);
        viewTvThree = null;
        viewTvFour.setOnClickListener(null);
        viewTvFour = null;
    }
}
