/*
 * Connects ClientDetailsActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each id under the source view, casts it to the field's declared type and
 * assigns it. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and are kept in fields. unbind reverses this once: it nulls every bound field,
 * then detaches and drops the four listeners.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ClientDetailsActivity target;

    /**
     * These view references are kept only so that unbind can remove the listeners attached in the
     * constructor.
     */
    private View titleRightNameClickView;
    private View tvSelectStaffClickView;
    private View ivQuestionClickView;
    private View tvSureClickView;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * are found. The content must already be set, or the required lookups fail.
     */
    public ClientDetailsActivity_ViewBinding(ClientDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClientDetailsActivity_ViewBinding(final ClientDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view is not of the given class. A layout change that drops or retypes one of these views
        // therefore fails here rather than later.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        // Clickable views are fetched untyped first so that the same instance receives the
        // listener; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightNameClickView = view;
        // The debouncing listener ignores a tap that follows another before the first has been
        // released, which keeps quick repeated taps from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
        target.etOldLimit = Utils.findRequiredViewAsType(source, R.id.et_old_limit, "field 'etOldLimit'", EditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", EditText.class);
        target.rbTypeOne = Utils.findRequiredViewAsType(source, R.id.rb_type_one, "field 'rbTypeOne'", RadioButton.class);
        target.rbTypeTwo = Utils.findRequiredViewAsType(source, R.id.rb_type_two, "field 'rbTypeTwo'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onViewClicked'");
        target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
        tvSelectStaffClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        ivQuestionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rbOrderOpenOne = Utils.findRequiredViewAsType(source, R.id.rb_order_open_one, "field 'rbOrderOpenOne'", RadioButton.class);
        target.rbOrderOpenTwo = Utils.findRequiredViewAsType(source, R.id.rb_order_open_two, "field 'rbOrderOpenTwo'", RadioButton.class);
        target.rgOrderOpen = Utils.findRequiredViewAsType(source, R.id.rg_order_open, "field 'rgOrderOpen'", RadioGroup.class);
        target.rbOutOne = Utils.findRequiredViewAsType(source, R.id.rb_out_one, "field 'rbOutOne'", RadioButton.class);
        target.rbOutTwo = Utils.findRequiredViewAsType(source, R.id.rb_out_two, "field 'rbOutTwo'", RadioButton.class);
        target.rgOut = Utils.findRequiredViewAsType(source, R.id.rg_out, "field 'rgOut'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClientDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views; code that touches
        // them after unbind sees null.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.tvClientName = null;
        target.tvClientPhone = null;
        target.etOldLimit = null;
        target.tvLimit = null;
        target.tvDebt = null;
        target.tvIntegral = null;
        target.tvDiscount = null;
        target.rbTypeOne = null;
        target.rbTypeTwo = null;
        target.rgType = null;
        target.tvCompanyName = null;
        target.tvSelectStaff = null;
        target.etDesc = null;
        target.ivQuestion = null;
        target.etPhone = null;
        target.rbOrderOpenOne = null;
        target.rbOrderOpenTwo = null;
        target.rgOrderOpen = null;
        target.rbOutOne = null;
        target.rbOutTwo = null;
        target.rgOut = null;
        target.tvSure = null;
        target.llTips = null;

        // Each forwarding listener captures target, so it is detached from its view before the
        // view reference is dropped.
        titleRightNameClickView.setOnClickListener(null);
        titleRightNameClickView = null;
        tvSelectStaffClickView.setOnClickListener(null);
        tvSelectStaffClickView = null;
        ivQuestionClickView.setOnClickListener(null);
        ivQuestionClickView = null;
        tvSureClickView.setOnClickListener(null);
        tvSureClickView = null;
    }
}
