/*
 * Connects FunctionOpenActivity's view fields to the views in a layout and sends clicks on the
 * title's right-hand text and on fourteen tip icons to the activity's single onClick handler. The
 * two-argument constructor looks up every view by id, checks its type, stores it in the activity
 * and attaches debouncing click listeners to the clickable views. References to those fifteen
 * clickable views are kept here so that unbind can detach their listeners after clearing the
 * activity's fields. The binding has to be built once the activity's content view exists, and
 * unbind may run only once; a second call throws.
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

public class FunctionOpenActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private FunctionOpenActivity target;

    /**
     * Each of these fifteen fields holds the same view object as the matching field on the
     * activity, kept here because unbind nulls the activity's fields before it removes the
     * listeners.
     */
    private View titleRightNameClickView;
    private View ivPhoneTipsClickView;
    private View ivStockOverdraftTipsClickView;
    private View ivCklkTipsClickView;
    private View ivCkPriceTipsClickView;
    private View ivMatePriceTipsClickView;
    private View ivApproveTipsClickView;
    private View ivProStockTipsClickView;
    private View ivEditPowerTipsClickView;
    private View ivRawSettingTipsClickView;
    private View ivAccountRemindTipsClickView;
    private View ivStockAstrictTipsClickView;
    private View ivDepartmentRemindTipsClickView;
    private View ivMonthDzTipsClickView;
    private View ivStockAdjustTipsClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the first required lookup fails and the constructor throws.
     */
    public FunctionOpenActivity_ViewBinding(FunctionOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order, and each one throws if its id is missing from source or
     * the view has the wrong class. A failure partway through leaves the earlier fields assigned
     * on the target with no binding object to unbind them.
     */
    public FunctionOpenActivity_ViewBinding(final FunctionOpenActivity target, View source) {
        this.target = target;

        // Scratch holder reused for every clickable view. It needs both the field assignment and a
        // listener, so it is found first and cast afterward instead of using
        // findRequiredViewAsType.
        View view;
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        // The description names both the field and the method, and Butter Knife puts this text in
        // the exception message when the id is not found. castView then checks the class
        // separately.
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightNameClickView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before it has re-armed, so a
        // quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so the
                // listener does not depend on the binding's field. Once unbind has nulled that
                // field, only removing this listener stops the activity from receiving the call.
                target.onClick(p0);
            }
        });
        // From here the fields follow the layout's sections: a tip icon, then its radio buttons,
        // then the RadioGroup that holds them.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.rbPasswordClose = Utils.findRequiredViewAsType(source, R.id.rb_password_close, "field 'rbPasswordClose'", RadioButton.class);
        target.rbPasswordOpen = Utils.findRequiredViewAsType(source, R.id.rb_password_open, "field 'rbPasswordOpen'", RadioButton.class);
        // The group is bound separately from its buttons. The activity can read the checked id
        // from the group and still set individual buttons.
        target.rgPassword = Utils.findRequiredViewAsType(source, R.id.rg_password, "field 'rgPassword'", RadioGroup.class);
        // Password text field, bound without a click handler; only the tip icons and the title's
        // right text forward clicks.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // First tip icon. Clicks go to the same onClick as the title text, so the handler has to
        // tell them apart by the View it receives.
        view = Utils.findRequiredView(source, R.id.iv_phone_tips, "field 'ivPhoneTips' and method 'onClick'");
        target.ivPhoneTips = Utils.castView(view, R.id.iv_phone_tips, "field 'ivPhoneTips'", ImageView.class);
        ivPhoneTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Two radio buttons of the phone section, then their group.
        target.rbPhoneGone = Utils.findRequiredViewAsType(source, R.id.rb_phone_gone, "field 'rbPhoneGone'", RadioButton.class);
        target.rbPhoneVisibility = Utils.findRequiredViewAsType(source, R.id.rb_phone_visibility, "field 'rbPhoneVisibility'", RadioButton.class);
        target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_stock_overdraft_tips, "field 'ivStockOverdraftTips' and method 'onClick'");
        target.ivStockOverdraftTips = Utils.castView(view, R.id.iv_stock_overdraft_tips, "field 'ivStockOverdraftTips'", ImageView.class);
        ivStockOverdraftTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each section's button order matches the layout ids. Here the no button is bound before
        // the yes button, while the matePrice and editPower sections bind yes first, so code that
        // sets defaults must use the fields by name and not by position.
        target.rbStockOverdraftNo = Utils.findRequiredViewAsType(source, R.id.rb_stock_overdraft_no, "field 'rbStockOverdraftNo'", RadioButton.class);
        target.rbStockOverdraftYes = Utils.findRequiredViewAsType(source, R.id.rb_stock_overdraft_yes, "field 'rbStockOverdraftYes'", RadioButton.class);
        target.rgStockOverdraft = Utils.findRequiredViewAsType(source, R.id.rg_stock_overdraft, "field 'rgStockOverdraft'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_cklk_tips, "field 'ivCklkTips' and method 'onClick'");
        target.ivCklkTips = Utils.castView(view, R.id.iv_cklk_tips, "field 'ivCklkTips'", ImageView.class);
        ivCklkTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbCklkNo = Utils.findRequiredViewAsType(source, R.id.rb_cklk_no, "field 'rbCklkNo'", RadioButton.class);
        target.rbCklkYes = Utils.findRequiredViewAsType(source, R.id.rb_cklk_yes, "field 'rbCklkYes'", RadioButton.class);
        target.rgCklk = Utils.findRequiredViewAsType(source, R.id.rg_cklk, "field 'rgCklk'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_ck_price_tips, "field 'ivCkPriceTips' and method 'onClick'");
        target.ivCkPriceTips = Utils.castView(view, R.id.iv_ck_price_tips, "field 'ivCkPriceTips'", ImageView.class);
        ivCkPriceTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Two pricing choices for the ckPrice section; the choice is read through rgCkPrice.
        target.rbCkPriceOld = Utils.findRequiredViewAsType(source, R.id.rb_ck_price_old, "field 'rbCkPriceOld'", RadioButton.class);
        target.rbCkPriceClient = Utils.findRequiredViewAsType(source, R.id.rb_ck_price_client, "field 'rbCkPriceClient'", RadioButton.class);
        target.rgCkPrice = Utils.findRequiredViewAsType(source, R.id.rg_ck_price, "field 'rgCkPrice'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_mate_price_tips, "field 'ivMatePriceTips' and method 'onClick'");
        target.ivMatePriceTips = Utils.castView(view, R.id.iv_mate_price_tips, "field 'ivMatePriceTips'", ImageView.class);
        ivMatePriceTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // matePrice buttons, bound yes first.
        target.rbMatePriceYes = Utils.findRequiredViewAsType(source, R.id.rb_mate_price_yes, "field 'rbMatePriceYes'", RadioButton.class);
        target.rbMatePriceNo = Utils.findRequiredViewAsType(source, R.id.rb_mate_price_no, "field 'rbMatePriceNo'", RadioButton.class);
        target.rgMatePrice = Utils.findRequiredViewAsType(source, R.id.rg_mate_price, "field 'rgMatePrice'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_approve_tips, "field 'ivApproveTips' and method 'onClick'");
        target.ivApproveTips = Utils.castView(view, R.id.iv_approve_tips, "field 'ivApproveTips'", ImageView.class);
        ivApproveTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbApproveClose = Utils.findRequiredViewAsType(source, R.id.rb_approve_close, "field 'rbApproveClose'", RadioButton.class);
        target.rbApproveOpen = Utils.findRequiredViewAsType(source, R.id.rb_approve_open, "field 'rbApproveOpen'", RadioButton.class);
        target.rgApprove = Utils.findRequiredViewAsType(source, R.id.rg_approve, "field 'rgApprove'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_pro_stock_tips, "field 'ivProStockTips' and method 'onClick'");
        target.ivProStockTips = Utils.castView(view, R.id.iv_pro_stock_tips, "field 'ivProStockTips'", ImageView.class);
        ivProStockTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbProStockClose = Utils.findRequiredViewAsType(source, R.id.rb_pro_stock_close, "field 'rbProStockClose'", RadioButton.class);
        target.rbProStockOpen = Utils.findRequiredViewAsType(source, R.id.rb_pro_stock_open, "field 'rbProStockOpen'", RadioButton.class);
        target.rgProStock = Utils.findRequiredViewAsType(source, R.id.rg_pro_stock, "field 'rgProStock'", RadioGroup.class);
        // Same tip/buttons/group pattern as the sections above. Every tip icon gets its own stored
        // click-view field so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_edit_power_tips, "field 'ivEditPowerTips' and method 'onClick'");
        target.ivEditPowerTips = Utils.castView(view, R.id.iv_edit_power_tips, "field 'ivEditPowerTips'", ImageView.class);
        ivEditPowerTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbEditPowerYes = Utils.findRequiredViewAsType(source, R.id.rb_edit_power_yes, "field 'rbEditPowerYes'", RadioButton.class);
        target.rbEditPowerNo = Utils.findRequiredViewAsType(source, R.id.rb_edit_power_no, "field 'rbEditPowerNo'", RadioButton.class);
        target.rgEditPower = Utils.findRequiredViewAsType(source, R.id.rg_edit_power, "field 'rgEditPower'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_raw_setting_tips, "field 'ivRawSettingTips' and method 'onClick'");
        target.ivRawSettingTips = Utils.castView(view, R.id.iv_raw_setting_tips, "field 'ivRawSettingTips'", ImageView.class);
        ivRawSettingTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Choice between select and must for the raw setting; the choice is read through
        // rgRawSetting.
        target.rbRawSettingSelect = Utils.findRequiredViewAsType(source, R.id.rb_raw_setting_select, "field 'rbRawSettingSelect'", RadioButton.class);
        target.rbRawSettingMust = Utils.findRequiredViewAsType(source, R.id.rb_raw_setting_must, "field 'rbRawSettingMust'", RadioButton.class);
        target.rgRawSetting = Utils.findRequiredViewAsType(source, R.id.rg_raw_setting, "field 'rgRawSetting'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_account_remind_tips, "field 'ivAccountRemindTips' and method 'onClick'");
        target.ivAccountRemindTips = Utils.castView(view, R.id.iv_account_remind_tips, "field 'ivAccountRemindTips'", ImageView.class);
        ivAccountRemindTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbAccountRemindClose = Utils.findRequiredViewAsType(source, R.id.rb_account_remind_close, "field 'rbAccountRemindClose'", RadioButton.class);
        target.rbAccountRemindOpen = Utils.findRequiredViewAsType(source, R.id.rb_account_remind_open, "field 'rbAccountRemindOpen'", RadioButton.class);
        target.rgAccountRemind = Utils.findRequiredViewAsType(source, R.id.rg_account_remind, "field 'rgAccountRemind'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_stock_astrict_tips, "field 'ivStockAstrictTips' and method 'onClick'");
        target.ivStockAstrictTips = Utils.castView(view, R.id.iv_stock_astrict_tips, "field 'ivStockAstrictTips'", ImageView.class);
        ivStockAstrictTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // stockAstrict section, bound close before open.
        target.rbStockAstrictClose = Utils.findRequiredViewAsType(source, R.id.rb_stock_astrict_close, "field 'rbStockAstrictClose'", RadioButton.class);
        target.rbStockAstrictOpen = Utils.findRequiredViewAsType(source, R.id.rb_stock_astrict_open, "field 'rbStockAstrictOpen'", RadioButton.class);
        target.rgStockAstrict = Utils.findRequiredViewAsType(source, R.id.rg_stock_astrict, "field 'rgStockAstrict'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_department_remind_tips, "field 'ivDepartmentRemindTips' and method 'onClick'");
        target.ivDepartmentRemindTips = Utils.castView(view, R.id.iv_department_remind_tips, "field 'ivDepartmentRemindTips'", ImageView.class);
        ivDepartmentRemindTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the only group with three choices (Sc, Wc, All), so code reading
        // rgDepartmentRemind must handle a third checked id.
        target.rbDepartmentRemindSc = Utils.findRequiredViewAsType(source, R.id.rb_department_remind_sc, "field 'rbDepartmentRemindSc'", RadioButton.class);
        target.rbDepartmentRemindWc = Utils.findRequiredViewAsType(source, R.id.rb_department_remind_wc, "field 'rbDepartmentRemindWc'", RadioButton.class);
        target.rbDepartmentRemindAll = Utils.findRequiredViewAsType(source, R.id.rb_department_remind_all, "field 'rbDepartmentRemindAll'", RadioButton.class);
        target.rgDepartmentRemind = Utils.findRequiredViewAsType(source, R.id.rg_department_remind, "field 'rgDepartmentRemind'", RadioGroup.class);
        // The monthDz tip is followed by a start and end time pair instead of a radio group.
        view = Utils.findRequiredView(source, R.id.iv_month_dz_tips, "field 'ivMonthDzTips' and method 'onClick'");
        target.ivMonthDzTips = Utils.castView(view, R.id.iv_month_dz_tips, "field 'ivMonthDzTips'", ImageView.class);
        ivMonthDzTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The class argument must match both the layout's view and the field's declared type.
        // etStartTime is requested as a TextView and etEndTime as an EditText, and changing either
        // field's type needs the same change here.
        target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", TextView.class);
        target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
        // Last clickable view. Its stored reference is the final one that unbind clears.
        view = Utils.findRequiredView(source, R.id.iv_stock_adjust_tips, "field 'ivStockAdjustTips' and method 'onClick'");
        target.ivStockAdjustTips = Utils.castView(view, R.id.iv_stock_adjust_tips, "field 'ivStockAdjustTips'", ImageView.class);
        ivStockAdjustTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last group bound. After this every field the activity reads from views is non-null until
        // unbind.
        target.rbStockAdjustClose = Utils.findRequiredViewAsType(source, R.id.rb_stock_adjust_close, "field 'rbStockAdjustClose'", RadioButton.class);
        target.rbStockAdjustOpen = Utils.findRequiredViewAsType(source, R.id.rb_stock_adjust_open, "field 'rbStockAdjustOpen'", RadioButton.class);
        target.rgStockAdjust = Utils.findRequiredViewAsType(source, R.id.rg_stock_adjust, "field 'rgStockAdjust'", RadioGroup.class);
    }

    /**
     * Reverses the constructor: clears the activity's view fields, then removes and forgets every
     * click listener. The activity should call it when its views go away, and never more than
     * once.
     */
    @Override
    public void unbind() {
        FunctionOpenActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work, so if unbind is entered again it fails at the check above.
        this.target = null;

        // Clearing these lets the view hierarchy be collected even if the activity object lives
        // on. Activity code that touches these fields after unbind will get a
        // NullPointerException.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.rbPasswordClose = null;
        target.rbPasswordOpen = null;
        target.rgPassword = null;
        target.etPassword = null;
        target.ivPhoneTips = null;
        target.rbPhoneGone = null;
        target.rbPhoneVisibility = null;
        target.rgPhone = null;
        target.ivStockOverdraftTips = null;
        target.rbStockOverdraftNo = null;
        target.rbStockOverdraftYes = null;
        target.rgStockOverdraft = null;
        target.ivCklkTips = null;
        target.rbCklkNo = null;
        target.rbCklkYes = null;
        target.rgCklk = null;
        target.ivCkPriceTips = null;
        target.rbCkPriceOld = null;
        target.rbCkPriceClient = null;
        target.rgCkPrice = null;
        target.ivMatePriceTips = null;
        target.rbMatePriceYes = null;
        target.rbMatePriceNo = null;
        target.rgMatePrice = null;
        target.ivApproveTips = null;
        target.rbApproveClose = null;
        target.rbApproveOpen = null;
        target.rgApprove = null;
        target.ivProStockTips = null;
        target.rbProStockClose = null;
        target.rbProStockOpen = null;
        target.rgProStock = null;
        target.ivEditPowerTips = null;
        target.rbEditPowerYes = null;
        target.rbEditPowerNo = null;
        target.rgEditPower = null;
        target.ivRawSettingTips = null;
        target.rbRawSettingSelect = null;
        target.rbRawSettingMust = null;
        target.rgRawSetting = null;
        target.ivAccountRemindTips = null;
        target.rbAccountRemindClose = null;
        target.rbAccountRemindOpen = null;
        target.rgAccountRemind = null;
        target.ivStockAstrictTips = null;
        target.rbStockAstrictClose = null;
        target.rbStockAstrictOpen = null;
        target.rgStockAstrict = null;
        target.ivDepartmentRemindTips = null;
        target.rbDepartmentRemindSc = null;
        target.rbDepartmentRemindWc = null;
        target.rbDepartmentRemindAll = null;
        target.rgDepartmentRemind = null;
        target.ivMonthDzTips = null;
        // The two time fields have no listener, so they are only nulled here.
        target.etStartTime = null;
        target.etEndTime = null;
        target.ivStockAdjustTips = null;
        target.rbStockAdjustClose = null;
        target.rbStockAdjustOpen = null;
        target.rgStockAdjust = null;

        // Each listener captured the activity. Detaching it keeps a view that outlives the
        // activity from holding the activity or calling onClick on it. These fields are never null
        // here because the constructor either set all fifteen or threw, in which case no binding
        // exists to unbind.
        titleRightNameClickView.setOnClickListener(null);
        titleRightNameClickView = null;
        ivPhoneTipsClickView.setOnClickListener(null);
        ivPhoneTipsClickView = null;
        ivStockOverdraftTipsClickView.setOnClickListener(null);
        ivStockOverdraftTipsClickView = null;
        ivCklkTipsClickView.setOnClickListener(null);
        ivCklkTipsClickView = null;
        ivCkPriceTipsClickView.setOnClickListener(null);
        ivCkPriceTipsClickView = null;
        ivMatePriceTipsClickView.setOnClickListener(null);
        ivMatePriceTipsClickView = null;
        ivApproveTipsClickView.setOnClickListener(null);
        ivApproveTipsClickView = null;
        ivProStockTipsClickView.setOnClickListener(null);
        ivProStockTipsClickView = null;
        ivEditPowerTipsClickView.setOnClickListener(null);
        ivEditPowerTipsClickView = null;
        ivRawSettingTipsClickView.setOnClickListener(null);
        ivRawSettingTipsClickView = null;
        ivAccountRemindTipsClickView.setOnClickListener(null);
        ivAccountRemindTipsClickView = null;
        ivStockAstrictTipsClickView.setOnClickListener(null);
        ivStockAstrictTipsClickView = null;
        ivDepartmentRemindTipsClickView.setOnClickListener(null);
        ivDepartmentRemindTipsClickView = null;
        ivMonthDzTipsClickView.setOnClickListener(null);
        ivMonthDzTipsClickView = null;
        ivStockAdjustTipsClickView.setOnClickListener(null);
        // Last stored click view, cleared after its listener is removed, matching the pattern used
        // for the other fourteen.
        ivStockAdjustTipsClickView = null;
    }
}
