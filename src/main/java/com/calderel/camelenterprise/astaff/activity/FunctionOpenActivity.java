/*
 * Shows a set of on/off and choice settings loaded from a server, lets the user edit them, and
 * saves them back. initData sends the load request. Its callback copies each integer flag into a
 * matching field, checks the radio button for that value, and fills the password and date fields.
 * After that, onCheckedChanged keeps the fields in step with the user's picks. Tapping the title
 * bar's right text copies every field, plus the password and end-date text, into the save request;
 * it is sent only when the end date is not empty, and a successful save closes the screen. Each
 * tip icon asks the server for a description under a type key and shows the returned text in a
 * popup.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.bean.FunctionOpenBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.FunctionOpenPost;
import com.calderel.camelenterprise.conn.FunctionOpenSavePost;
import com.calderel.camelenterprise.conn.FunctionOpenTipsPost;
import com.calderel.camelenterprise.dialog.ClientListTipsPopupView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 功能开放详情
 */
public class FunctionOpenActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_start_time)
    TextView etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.rg_password)
    RadioGroup rgPassword;
    @BindView(R.id.rg_phone)
    RadioGroup rgPhone;
    @BindView(R.id.rg_stock_adjust)
    RadioGroup rgStockAdjust;
    @BindView(R.id.rg_stock_overdraft)
    RadioGroup rgStockOverdraft;
    @BindView(R.id.rg_cklk)
    RadioGroup rgCklk;
    @BindView(R.id.rg_ck_price)
    RadioGroup rgCkPrice;
    @BindView(R.id.rg_mate_price)
    RadioGroup rgMatePrice;
    @BindView(R.id.rg_approve)
    RadioGroup rgApprove;
    @BindView(R.id.rg_pro_stock)
    RadioGroup rgProStock;
    @BindView(R.id.rg_edit_power)
    RadioGroup rgEditPower;
    @BindView(R.id.rg_raw_setting)
    RadioGroup rgRawSetting;
    @BindView(R.id.rg_account_remind)
    RadioGroup rgAccountRemind;
    /**
     * These radio buttons are bound so the load callback can check the one that matches each
     * server value, with one button per allowed value in each group.
     */
    @BindView(R.id.rb_password_open)
    RadioButton rbPasswordOpen;
    @BindView(R.id.rb_stock_overdraft_yes)
    RadioButton rbStockOverdraftYes;
    @BindView(R.id.rb_cklk_yes)
    RadioButton rbCklkYes;
    @BindView(R.id.rb_phone_gone)
    RadioButton rbPhoneGone;
    @BindView(R.id.rg_stock_astrict)
    RadioGroup rgStockAstrict;
    @BindView(R.id.rb_stock_overdraft_no)
    RadioButton rbStockOverdraftNo;
    @BindView(R.id.rb_password_close)
    RadioButton rbPasswordClose;
    @BindView(R.id.rb_phone_visibility)
    RadioButton rbPhoneVisibility;
    @BindView(R.id.rb_ck_price_old)
    RadioButton rbCkPriceOld;
    @BindView(R.id.rb_mate_price_yes)
    RadioButton rbMatePriceYes;
    @BindView(R.id.rb_approve_open)
    RadioButton rbApproveOpen;
    @BindView(R.id.rb_cklk_no)
    RadioButton rbCklkNo;
    @BindView(R.id.rb_ck_price_client)
    RadioButton rbCkPriceClient;
    @BindView(R.id.rb_mate_price_no)
    RadioButton rbMatePriceNo;
    @BindView(R.id.rb_approve_close)
    RadioButton rbApproveClose;
    @BindView(R.id.rb_stock_adjust_open)
    RadioButton rbStockAdjustOpen;
    @BindView(R.id.rb_pro_stock_open)
    RadioButton rbProStockOpen;
    @BindView(R.id.rb_edit_power_no)
    RadioButton rbEditPowerNo;
    @BindView(R.id.rb_stock_adjust_close)
    RadioButton rbStockAdjustClose;
    @BindView(R.id.rb_pro_stock_close)
    RadioButton rbProStockClose;
    @BindView(R.id.rb_edit_power_yes)
    RadioButton rbEditPowerYes;
    @BindView(R.id.rb_raw_setting_must)
    RadioButton rbRawSettingMust;
    @BindView(R.id.rb_raw_setting_select)
    RadioButton rbRawSettingSelect;
    @BindView(R.id.rb_account_remind_open)
    RadioButton rbAccountRemindOpen;
    @BindView(R.id.rb_account_remind_close)
    RadioButton rbAccountRemindClose;
    /**
     * The icon views serve only as click targets for onClick, and each one requests a different
     * tip text.
     */
    @BindView(R.id.iv_account_remind_tips)
    ImageView ivAccountRemindTips;
    @BindView(R.id.iv_raw_setting_tips)
    ImageView ivRawSettingTips;
    @BindView(R.id.iv_edit_power_tips)
    ImageView ivEditPowerTips;
    @BindView(R.id.rb_stock_astrict_open)
    RadioButton rbStockAstrictOpen;
    @BindView(R.id.rb_stock_astrict_close)
    RadioButton rbStockAstrictClose;
    @BindView(R.id.rg_department_remind)
    RadioGroup rgDepartmentRemind;
    @BindView(R.id.rb_department_remind_sc)
    RadioButton rbDepartmentRemindSc;
    @BindView(R.id.rb_department_remind_wc)
    RadioButton rbDepartmentRemindWc;
    @BindView(R.id.rb_department_remind_all)
    RadioButton rbDepartmentRemindAll;
    @BindView(R.id.iv_department_remind_tips)
    ImageView ivDepartmentRemindTips;

    @BindView(R.id.iv_stock_overdraft_tips)
    ImageView ivStockOverdraftTips;
    @BindView(R.id.iv_stock_astrict_tips)
    ImageView ivStockAstrictTips;
    @BindView(R.id.iv_stock_adjust_tips)
    ImageView ivStockAdjustTips;
    @BindView(R.id.iv_month_dz_tips)
    ImageView ivMonthDzTips;
    @BindView(R.id.iv_cklk_tips)
    ImageView ivCklkTips;
    @BindView(R.id.iv_ck_price_tips)
    ImageView ivCkPriceTips;
    @BindView(R.id.iv_mate_price_tips)
    ImageView ivMatePriceTips;
    @BindView(R.id.iv_approve_tips)
    ImageView ivApproveTips;
    @BindView(R.id.iv_pro_stock_tips)
    ImageView ivProStockTips;
    @BindView(R.id.iv_phone_tips)
    ImageView ivPhoneTips;
    /**
     * This is the load request. On status 1 with data, it mirrors the server settings into both
     * the int fields and the radio groups. The onCheckedChanged mapping must match these switches:
     * if the group listeners are already registered when this runs, each setChecked here fires
     * them and rewrites the same field.
     */
    private FunctionOpenPost functionOpenPost = new FunctionOpenPost(new AsyCallBack<FunctionOpenBean>() {
        @Override
        public void onSuccess(String toast, int what, FunctionOpenBean info) throws Exception {
            if (info.getStatus() == 1) {
                // If data is null with status 1, every field keeps its current value (the default
                // 0 on first load) and no message is shown.
                if (info.getData() != null) {
                    // The password and both date texts are shown exactly as the server sent them.
                    etPassword.setText(info.getData().getFa_pass());
                    etStartTime.setText(info.getData().getCircle_begin());
                    etEndTime.setText(info.getData().getCircle_end());
                    // The field is stored before the switch. A value with no case, say 2, is
                    // therefore kept and later saved unchanged, while this code checks no button
                    // in the group.
                    fa_open = info.getData().getFa_open();
                    switch (fa_open) {
                        case 0:
                            rbPasswordClose.setChecked(true);
                            break;
                        case 1:
                            rbPasswordOpen.setChecked(true);
                            break;
                    }
                    st_tel_open = info.getData().getSt_tel_open();
                    switch (st_tel_open) {
                        case 0:
                            rbPhoneGone.setChecked(true);
                            break;
                        case 1:
                            rbPhoneVisibility.setChecked(true);
                            break;
                    }
                    canedit = info.getData().getCanedit();
                    switch (canedit) {
                        case 0:
                            rbStockAdjustClose.setChecked(true);
                            break;
                        case 1:
                            rbStockAdjustOpen.setChecked(true);
                            break;
                    }
                    out_more = info.getData().getOut_more();
                    switch (out_more) {
                        case 0:
                            rbStockOverdraftNo.setChecked(true);
                            break;
                        case 1:
                            rbStockOverdraftYes.setChecked(true);
                            break;
                    }
                    choose_zero = info.getData().getChoose_zero();
                    switch (choose_zero) {
                        case 0:
                            rbCklkNo.setChecked(true);
                            break;
                        case 1:
                            rbCklkYes.setChecked(true);
                            break;
                    }
                    price_match = info.getData().getPrice_match();
                    switch (price_match) {
                        case 0:
                            rbCkPriceOld.setChecked(true);
                            break;
                        case 1:
                            rbCkPriceClient.setChecked(true);
                            break;
                    }
                    // This mapping is inverted: 0 checks the "yes" button and 1 the "no" button.
                    // onCheckedChanged writes the same pairs back; for example, tapping
                    // rbMatePriceNo sets change_match to 1.
                    change_match = info.getData().getChange_match();
                    switch (change_match) {
                        case 0:
                            rbMatePriceYes.setChecked(true);
                            break;
                        case 1:
                            rbMatePriceNo.setChecked(true);
                            break;
                    }
                    out_precheck = info.getData().getOut_precheck();
                    switch (out_precheck) {
                        case 0:
                            rbApproveClose.setChecked(true);
                            break;
                        case 1:
                            rbApproveOpen.setChecked(true);
                            break;
                    }
                    sale_stock = info.getData().getSale_stock();
                    switch (sale_stock) {
                        case 0:
                            rbProStockClose.setChecked(true);
                            break;
                        case 1:
                            rbProStockOpen.setChecked(true);
                            break;
                    }
                    // This mapping is also inverted: 0 checks rbEditPowerYes and 1 checks
                    // rbEditPowerNo, the reverse of the open/close pattern used by most other
                    // groups.
                    change_limit = info.getData().getChange_limit();
                    switch (change_limit) {
                        case 0:
                            rbEditPowerYes.setChecked(true);
                            break;
                        case 1:
                            rbEditPowerNo.setChecked(true);
                            break;
                    }
                    // Here 0 means the "select" option and 1 the "must" option. The save sends
                    // whichever number is stored, so the button order in the layout doesn't
                    // matter.
                    mater_limit = info.getData().getMater_limit();
                    switch (mater_limit) {
                        case 0:
                            rbRawSettingSelect.setChecked(true);
                            break;
                        case 1:
                            rbRawSettingMust.setChecked(true);
                            break;
                    }
                    out_check = info.getData().getOut_check();
                    switch (out_check) {
                        case 0:
                            rbAccountRemindClose.setChecked(true);
                            break;
                        case 1:
                            rbAccountRemindOpen.setChecked(true);
                            break;
                    }
                    circle_open = info.getData().getCircle_open();
                    switch (circle_open) {
                        case 0:
                            rbStockAstrictClose.setChecked(true);
                            break;
                        case 1:
                            rbStockAstrictOpen.setChecked(true);
                            break;
                    }
                    // This is the only three-way group: 0 checks sc, 1 checks wc and 2 checks all.
                    // Any other value leaves all three as they were.
                    point_base = info.getData().getPoint_base();
                    switch (point_base) {
                        case 0:
                            rbDepartmentRemindSc.setChecked(true);
                            break;
                        case 1:
                            rbDepartmentRemindWc.setChecked(true);
                            break;
                        case 2:
                            rbDepartmentRemindAll.setChecked(true);
                            break;
                    }
                }
            } else {
                // A status other than 1 leaves the form untouched and only shows the server's
                // message.
                UtilToast.show(toast);
            }
        }

        // On a failed load the fields keep their defaults, so a save made afterwards would send 0
        // for every flag.
        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * This is the save request. On status 1 it shows the message and finishes the activity.
     * Otherwise the screen stays open with the user's edits, so they can retry.
     */
    private FunctionOpenSavePost functionOpenSavePost = new FunctionOpenSavePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int what, InfoBean info) throws Exception {
            // Both branches show the same server message; only status 1 also closes the screen.
            if (info.getStatus() == 1) {
                UtilToast.show(toast);
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * These hold the current setting values sent on save. Each is 0 or 1 except point_base, and
     * each starts at Java's default 0 until the load callback or a radio tap sets it.
     */
    private int fa_open;
    private int st_tel_open;
    private int canedit;
    private int out_more;
    private int choose_zero;
    private int price_match;
    private int change_match;
    private int out_precheck;
    private int sale_stock;
    private int change_limit;
    private int mater_limit;
    private int out_check;
    private int circle_open;
    private int point_base; //0、1、2 对应三个提成依据选项
    /**
     * A single tips request is shared by all icons. onClick overwrites its type field before each
     * execute.
     */
    public FunctionOpenTipsPost functionOpenTipsPost = new FunctionOpenTipsPost(new AsyCallBack<ClientListTipsBean>() {
        @Override
        public void onSuccess(String toast, int what, ClientListTipsBean info) throws Exception {
            // A success with a status other than 1 shows nothing, not even a toast.
            if (info.getStatus() == 1) {
                // The description text goes straight into the popup built by showTips.
                showTips(info.getData().getDesc());
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The right-hand title text set here is title_right_name, which onClick treats as the save
     * button.
     */
    @Override
    protected void initView() {
        setTitleName("功能开放详情");
        setRightName("保存");
    }

    @Override
    protected void initData() {
        // The load starts before the listeners are attached. If its callback runs after the
        // registrations below, its setChecked calls also pass through onCheckedChanged, which
        // stores the same values again.
        functionOpenPost.execute(true);
        // All groups share this activity as their listener. onCheckedChanged tells them apart only
        // by the checked button's id, so every button id must be unique across groups.
        rgPassword.setOnCheckedChangeListener(this);
        rgPhone.setOnCheckedChangeListener(this);
        rgStockAdjust.setOnCheckedChangeListener(this);
        rgStockOverdraft.setOnCheckedChangeListener(this);
        rgCklk.setOnCheckedChangeListener(this);
        rgCkPrice.setOnCheckedChangeListener(this);
        rgMatePrice.setOnCheckedChangeListener(this);
        rgApprove.setOnCheckedChangeListener(this);
        rgProStock.setOnCheckedChangeListener(this);
        rgEditPower.setOnCheckedChangeListener(this);
        rgRawSetting.setOnCheckedChangeListener(this);
        rgAccountRemind.setOnCheckedChangeListener(this);
        rgAccountRemind.setOnCheckedChangeListener(this);
        rgStockAstrict.setOnCheckedChangeListener(this);
        rgDepartmentRemind.setOnCheckedChangeListener(this);
    }


    /**
     * Maps the checked button id to a field value and ignores the group argument. An id with no
     * case, such as -1 when a group is cleared, changes nothing, so the field keeps its last
     * value.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each pair of cases writes the same value the load callback reads for that button. For
        // example, rb_ck_price_client gives price_match 1, and price_match 1 checks
        // rbCkPriceClient on load.
        switch (checkedId) {
            case R.id.rb_account_remind_close:
                out_check = 0;
                break;
            case R.id.rb_account_remind_open:
                out_check = 1;
                break;
            case R.id.rb_approve_close:
                out_precheck = 0;
                break;
            case R.id.rb_approve_open:
                out_precheck = 1;
                break;
            case R.id.rb_ck_price_client:
                price_match = 1;
                break;
            case R.id.rb_ck_price_old:
                price_match = 0;
                break;
            case R.id.rb_cklk_no:
                choose_zero = 0;
                break;
            case R.id.rb_cklk_yes:
                choose_zero = 1;
                break;
            // For point_base, "all" is 2, sc is 0 and wc is 1, in the same order as the load
            // switch.
            case R.id.rb_department_remind_all:
                point_base = 2;
                break;
            case R.id.rb_department_remind_sc:
                point_base = 0;
                break;
            case R.id.rb_department_remind_wc:
                point_base = 1;
                break;
            case R.id.rb_edit_power_no:
                change_limit = 1;
                break;
            case R.id.rb_edit_power_yes:
                change_limit = 0;
                break;
            case R.id.rb_mate_price_no:
                change_match = 1;
                break;
            case R.id.rb_mate_price_yes:
                change_match = 0;
                break;
            case R.id.rb_password_close:
                fa_open = 0;
                break;
            case R.id.rb_password_open:
                fa_open = 1;
                break;
            case R.id.rb_phone_gone:
                st_tel_open = 0;
                break;
            case R.id.rb_phone_visibility:
                st_tel_open = 1;
                break;
            case R.id.rb_pro_stock_close:
                sale_stock = 0;
                break;
            case R.id.rb_pro_stock_open:
                sale_stock = 1;
                break;
            case R.id.rb_raw_setting_must:
                mater_limit = 1;
                break;
            case R.id.rb_raw_setting_select:
                mater_limit = 0;
                break;
            case R.id.rb_stock_adjust_close:
                canedit = 0;
                break;
            case R.id.rb_stock_adjust_open:
                canedit = 1;
                break;
            case R.id.rb_stock_astrict_close:
                circle_open = 0;
                break;
            case R.id.rb_stock_astrict_open:
                circle_open = 1;
                break;
            case R.id.rb_stock_overdraft_no:
                out_more = 0;
                break;
            case R.id.rb_stock_overdraft_yes:
                out_more = 1;
                break;
        }
    }

    /**
     * The tip icons and the save label share one handler, and the switch on the view id picks the
     * branch.
     */
    @OnClick({R.id.iv_stock_overdraft_tips, R.id.iv_account_remind_tips, R.id.iv_stock_astrict_tips, R.id.iv_edit_power_tips, R.id.iv_stock_adjust_tips, R.id.iv_month_dz_tips, R.id.iv_cklk_tips, R.id.iv_ck_price_tips, R.id.iv_mate_price_tips, R.id.iv_approve_tips, R.id.iv_pro_stock_tips, R.id.iv_raw_setting_tips, R.id.iv_phone_tips, R.id.iv_department_remind_tips, R.id.title_right_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_remind_tips:
                // Each type string is the key the server uses for that tip. It matches the field
                // name, except that iv_month_dz_tips sends circle_end, the key of the end-date
                // text.
                functionOpenTipsPost.type = "out_check";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_approve_tips:
                functionOpenTipsPost.type = "out_precheck";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_ck_price_tips:
                functionOpenTipsPost.type = "price_match";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_cklk_tips:
                functionOpenTipsPost.type = "choose_zero";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_department_remind_tips:
                functionOpenTipsPost.type = "point_base";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_edit_power_tips:
                functionOpenTipsPost.type = "change_limit";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_mate_price_tips:
                functionOpenTipsPost.type = "change_match";
                functionOpenTipsPost.execute(true);
                break;
            // This icon is the only one whose key belongs to a text field rather than a radio
            // group.
            case R.id.iv_month_dz_tips:
                functionOpenTipsPost.type = "circle_end";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_phone_tips:
                functionOpenTipsPost.type = "st_tel_open";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_pro_stock_tips:
                functionOpenTipsPost.type = "sale_stock";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_raw_setting_tips:
                functionOpenTipsPost.type = "mater_limit";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_stock_adjust_tips:
                functionOpenTipsPost.type = "canedit";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_stock_astrict_tips:
                functionOpenTipsPost.type = "circle_open";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.iv_stock_overdraft_tips:
                functionOpenTipsPost.type = "out_more";
                functionOpenTipsPost.execute(true);
                break;
            case R.id.title_right_name:
                // Copies the current field values rather than reading the radio buttons, so it
                // relies on onCheckedChanged having kept the fields in step.
                functionOpenSavePost.fa_open = fa_open;
                functionOpenSavePost.st_tel_open = st_tel_open;
                functionOpenSavePost.out_more = out_more;
                functionOpenSavePost.canedit = canedit;
                functionOpenSavePost.choose_zero = choose_zero;
                functionOpenSavePost.price_match = price_match;
                functionOpenSavePost.change_match = change_match;
                functionOpenSavePost.out_precheck = out_precheck;
                functionOpenSavePost.sale_stock = sale_stock;
                functionOpenSavePost.change_limit = change_limit;
                functionOpenSavePost.mater_limit = mater_limit;
                functionOpenSavePost.out_check = out_check;
                functionOpenSavePost.circle_open = circle_open;
                functionOpenSavePost.point_base = point_base;
                // The password is sent exactly as typed, and an empty string is accepted.
                functionOpenSavePost.fa_pass = etPassword.getText().toString();
                // Only the end date is checked. An empty end text shows a prompt and sends
                // nothing, so the screen stays open. For example, "" skips execute, while any
                // non-empty text is copied into circle_end and sent.
                if (!TextUtils.isEmpty(etEndTime.getText().toString())) {
                    functionOpenSavePost.circle_end = etEndTime.getText().toString();
                    functionOpenSavePost.execute(true);
                } else {
                    UtilToast.show("请输入每月有效对账截止日期");
                    break;
                }
                break;
        }
    }

    /**
     * Opens a ClientListTipsPopupView holding desc. autoOpenSoftInput(false) stops the keyboard
     * from opening along with the popup, which has no field that needs it.
     */
    private void showTips(String desc) {
        //对话框
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(new ClientListTipsPopupView(this, desc))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first. ButterKnife.bind then fills all @BindView fields
        // and wires the @OnClick handler, and any view access before this call would meet null
        // fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
