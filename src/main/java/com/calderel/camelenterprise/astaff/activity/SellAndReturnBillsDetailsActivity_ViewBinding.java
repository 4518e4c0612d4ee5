/*
 * Wires the views of a details form onto fields of SellAndReturnBillsDetailsActivity. The form has
 * price texts, a remark box, a radio group, selection fields for customer, product, driver,
 * address and loginst, and a submit button. Each of the 29 fields is filled by looking up its id
 * under a root view and checking its class. Ten of those views get a debounced click listener that
 * forwards to the activity's onViewClicked. Those ten views are also kept here so unbind can
 * remove their listeners. unbind clears everything and may be called only once.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SellAndReturnBillsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Null after unbind, which makes a second unbind throw.
     */
    private SellAndReturnBillsDetailsActivity target;

    /**
     * References to the ten clickable views, kept apart from the activity's fields. unbind nulls
     * the activity's fields before it detaches the listeners, so it needs these to reach the
     * views.
     */
    private View titleRightNameView;
    private View tvDeliveryTimeView;
    private View tvSelectCustomerView;
    private View tvSelectProcudtView;
    private View tvSelectDriverView;
    private View tvSubmitView;
    private View tvSelectLoginstView;
    private View tvAddAddressView;
    private View tvSelectAddressView;
    private View ivDeliveryTipsView;

    /**
     * Searches from the window's decor view, so the content view must be set before this runs. If
     * it is not, the first required lookup throws IllegalStateException naming the missing field.
     */
    public SellAndReturnBillsDetailsActivity_ViewBinding(SellAndReturnBillsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root that contains all the required ids. If one is missing, or has the wrong
     * class, binding stops at that lookup with an exception.
     */
    public SellAndReturnBillsDetailsActivity_ViewBinding(final SellAndReturnBillsDetailsActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        View view;
        // The title's right-hand text is both stored in a field and made clickable, so a tap on it
        // reaches the same onViewClicked as the form buttons.
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightNameView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so fast repeated taps, for example on submit, produce one call. target is final
        // so the anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
        target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        tvDeliveryTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_customer, "field 'tvSelectCustomer' and method 'onViewClicked'");
        target.tvSelectCustomer = Utils.castView(view, R.id.tv_select_customer, "field 'tvSelectCustomer'", TextView.class);
        tvSelectCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_procudt, "field 'tvSelectProcudt' and method 'onViewClicked'");
        target.tvSelectProcudt = Utils.castView(view, R.id.tv_select_procudt, "field 'tvSelectProcudt'", TextView.class);
        tvSelectProcudtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rvView is bound as a plain RecyclerView; nothing here attaches an adapter or a layout
        // manager.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_driver, "field 'tvSelectDriver' and method 'onViewClicked'");
        target.tvSelectDriver = Utils.castView(view, R.id.tv_select_driver, "field 'tvSelectDriver'", TextView.class);
        tvSelectDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etRemark and tvTips get no listener; the activity reads or updates them itself.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.llImputedPrice = Utils.findRequiredViewAsType(source, R.id.ll_imputed_price, "field 'llImputedPrice'", LinearLayout.class);
        target.tvZiPrice = Utils.findRequiredViewAsType(source, R.id.tv_zi_price, "field 'tvZiPrice'", TextView.class);
        target.tvWaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_wai_price, "field 'tvWaiPrice'", TextView.class);
        // The two radio buttons and their group are bound as separate fields but get no listener
        // here. Any reaction to a change of selection has to be set up in the activity.
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_select_loginst, "field 'tvSelectLoginst' and method 'onViewClicked'");
        target.tvSelectLoginst = Utils.castView(view, R.id.tv_select_loginst, "field 'tvSelectLoginst'", TextView.class);
        tvSelectLoginstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSelectLoginst = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst, "field 'llSelectLoginst'", LinearLayout.class);
        // Despite its name, this field is typed EditText, so the layout view with this id must be
        // an EditText or the cast check fails.
        target.tvLoginstNumber = Utils.findRequiredViewAsType(source, R.id.tv_loginst_number, "field 'tvLoginstNumber'", EditText.class);
        target.llSelectLoginstNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_loginst_number, "field 'llSelectLoginstNumber'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        // This clickable view is bound as an ImageView, not a TextView; the layout must match.
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", ImageView.class);
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        tvSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDiriver = Utils.findRequiredViewAsType(source, R.id.ll_diriver, "field 'llDiriver'", LinearLayout.class);
        // ivDeliveryTips is an ImageView that is also a click source routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_delivery_tips, "field 'ivDeliveryTips' and method 'onViewClicked'");
        target.ivDeliveryTips = Utils.castView(view, R.id.iv_delivery_tips, "field 'ivDeliveryTips'", ImageView.class);
        ivDeliveryTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Saving target in a local before clearing the field lets the nulling below still reach
        // the activity. The same clearing turns any later unbind call into an
        // IllegalStateException.
        SellAndReturnBillsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field that the constructor set is reset to null, so the activity holds no views
        // after unbind.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.tvDeliveryTime = null;
        target.tvSelectCustomer = null;
        target.tvSelectProcudt = null;
        target.rvView = null;
        target.tvSelectDriver = null;
        target.etRemark = null;
        target.tvTips = null;
        target.tvSubmit = null;
        target.tvDiscountPrice = null;
        target.tvOriginalPrice = null;
        target.llImputedPrice = null;
        target.tvZiPrice = null;
        target.tvWaiPrice = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rgType = null;
        target.tvSelectLoginst = null;
        target.llSelectLoginst = null;
        target.tvLoginstNumber = null;
        target.llSelectLoginstNumber = null;
        target.tvAddAddress = null;
        target.tvSelectAddress = null;
        target.llDiriver = null;
        target.ivDeliveryTips = null;
        target.llDeliveryType = null;

        // Removing each listener breaks the path from the view to the activity that the captured
        // target would otherwise keep. The saved reference is then dropped as well.
        titleRightNameView.setOnClickListener(null);
        titleRightNameView = null;
        tvDeliveryTimeView.setOnClickListener(null);
        tvDeliveryTimeView = null;
        tvSelectCustomerView.setOnClickListener(null);
        tvSelectCustomerView = null;
        tvSelectProcudtView.setOnClickListener(null);
        tvSelectProcudtView = null;
        tvSelectDriverView.setOnClickListener(null);
        tvSelectDriverView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvSelectLoginstView.setOnClickListener(null);
        tvSelectLoginstView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
        ivDeliveryTipsView.setOnClickListener(null);
        ivDeliveryTipsView = null;
    }
}
