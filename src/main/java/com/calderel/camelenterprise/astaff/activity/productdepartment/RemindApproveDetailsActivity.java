/*
 * Shows one worker's report record for review, then approves or voids it. initData reads the
 * record passed by StartActivity and asks DeductRemindDetailsPost for its details. The success
 * callback fills the form and keeps the loaded RemindDetailsBean, the shift value and the
 * night-rate setting. Later edits to count, hours or shift recompute the price. The approve or
 * void buttons send the form through RemindAuditPost. A reply with status 2 asks for confirmation
 * and re-sends through SureRemindAuditPost. A finished audit asks the DeductRemindActivity and
 * ProductionRemindProductActivity callbacks in BaseApplication to refresh, then closes the screen.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.ProductionRemindRawSettingActivity;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RemindDetailsBean;
import com.calderel.camelenterprise.bean.RemindListBean;
import com.calderel.camelenterprise.conn.productdepartment.DeductRemindDetailsPost;
import com.calderel.camelenterprise.conn.productdepartment.RemindAuditPost;
import com.calderel.camelenterprise.conn.productdepartment.SureRemindAuditPost;
import com.calderel.camelenterprise.dialog.AffirmDialog;
import com.calderel.camelenterprise.dialog.SureOperationPopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.ArithUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * Implements OnCheckedChangeListener so the day and night radio group can update the shift value
 * and the price without a separate listener object.
 */
public class RemindApproveDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_serial)
    TextView tvSerial;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_Paid_for_type)
    TextView tvPaidForType;
    @BindView(R.id.tv_Paid_for_number)
    TextView tvPaidForNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_setting_raw)
    TextView tvSettingRaw;
    @BindView(R.id.ll_setting_raw)
    LinearLayout llSettingRaw;
    @BindView(R.id.tv_up_unit)
    TextView tvUpUnit;
    @BindView(R.id.tv_up_number)
    EditText tvUpNumber;
    @BindView(R.id.rb_day_shift)
    RadioButton rbDayShift;
    @BindView(R.id.rb_night_shift)
    RadioButton rbNightShift;
    @BindView(R.id.rg_class)
    RadioGroup rgClass;
    @BindView(R.id.tv_day_price)
    TextView tvDayPrice;
    @BindView(R.id.tv_up_price)
    EditText tvUpPrice;
    @BindView(R.id.tv_com_price)
    EditText tvComPrice;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_work_time)
    EditText etWorkTime;


    private RemindListBean.DataBean.LogListBean logListBean;
    /**
     * night is "0" for day shift and anything else for night. It starts from the server value and
     * is then changed by the radio group. night_set is the night-rate mode read by
     * calculateTotalPrice. tips is the help text for the title-bar popup, chosen by record type.
     */
    private String night, night_set, tips;
    /**
     * Stays true while loaded values are written into the form, so that text watchers and the
     * radio listener do not recompute the price from half-filled fields.
     */
    private boolean isFirst = true;
    /**
     * The last loaded details. calculateTotalPrice, save and the click handlers read it, so they
     * depend on a finished load.
     */
    private RemindDetailsBean cunnInfo;
    /**
     * Loads the record details. It is used by initData and again by CallBack.onRefresh, and each
     * success overwrites the form and the shared state.
     */
    private DeductRemindDetailsPost deductRemindDetailsPost = new DeductRemindDetailsPost(new AsyCallBack<RemindDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, RemindDetailsBean data) throws Exception {
            // Only status 1 fills the form. Any other status only shows the server message and
            // leaves the fields as they were.
            if (data.getStatus()==1){
                // Set again on each load, including refreshes, because onEnd has already cleared
                // it after the previous request.
                isFirst = true;
                cunnInfo = data;
                night = data.getData().getNight();
                night_set = data.getData().getNight_set();
                tvGoodsName.setText(data.getData().getStock_name());
                tvSerial.setText(data.getData().getStock_series());
                tvSpec.setText(data.getData().getProduct_spec());
                // Stock and unit are joined with no separator. For example, "12" and "kg" show as
                // "12kg".
                tvNumber.setText(data.getData().getStock() + data.getData().getStock_unit());
                tvPaidForType.setText(data.getData().getCount_type_name());
                tvPaidForNumber.setText(data.getData().getCount_value());
                tvTime.setText(data.getData().getProduct_time());
                tvUpUnit.setText(data.getData().getStock_unit());
                tvUpPrice.setText(data.getData().getMoney());
                tvComPrice.setText(data.getData().getEx_money());
                tvRemark.setText(data.getData().getCheck_desc());
                // Shows the night multiplier after a fixed night-shift label.
                tvDayPrice.setText("夜班x" + data.getData().getNight_value());
                tvUpNumber.setText(data.getData().getCount());
                etWorkTime.setText(data.getData().getHours());

                // Checking a radio button calls onCheckedChanged, which sets night again. isFirst
                // is still true, so no price is computed.
                if (data.getData().getNight().equals("0")) {
                    rbDayShift.setChecked(true);
                } else {
                    rbNightShift.setChecked(true);
                }

                // The approve and void bar is shown only while check_status is "0". Records
                // already audited show no actions.
                if (data.getData().getCheck_status().equals("0")) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                // For type "2" the price field can take focus and the raw-material row is hidden.
                // For other types the price cannot be focused and the raw-material summary is
                // shown.
                if (data.getData().getType().equals("2")) {
                    tvUpPrice.setFocusable(true);
                    tips = "温馨提示：\n①请用本人账号进行审核,并核查工人的提成补录数量与提成是否正确;如有误您可直接修改并审批完成,审批通过将更新上报记录信息;";
                    llSettingRaw.setVisibility(View.GONE);
                } else {
                    tvUpPrice.setFocusable(false);
                    tips = "温馨提示：\n①请用本人账号进行审核,并根据实际情况核查上报数量与提成是否正确;如有误您可直接修改并审批完成,审批通过将自动同步订单生产进度,原料扣除与产品入库操作;";
                    llSettingRaw.setVisibility(View.VISIBLE);
                    tvSettingRaw.setText(data.getData().getMater_str());
                }
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Clears the load guard in onEnd, so user edits recompute the price from this point
            // on.
            isFirst = false;
        }
    });
    /**
     * First audit request. When the server replies with status 2, it returns a message that needs
     * an explicit confirmation before the audit goes through.
     */
    private RemindAuditPost remindAuditPost = new RemindAuditPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean data) throws Exception {
            UtilToast.show(toast);
            if (data.getStatus() == 2) {
                // Choosing the popup's confirm action calls save, which re-sends the same form
                // through SureRemindAuditPost.
                SureOperationPopupView sureOperationPopupView = new SureOperationPopupView(RemindApproveDetailsActivity.this, data.getMsg(), new SureOperationPopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        save();
                    }
                });
                new XPopup.Builder(RemindApproveDetailsActivity.this).autoOpenSoftInput(false).asCustom(sureOperationPopupView).show();
            } else {
                UtilToast.show(toast);
                // Each refresh is wrapped in its own try block. Any exception from the lookup, the
                // cast or onRefresh is swallowed, so the other refresh and finish() still run.
                try {
                    ((DeductRemindActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DeductRemindActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                try {
                    ((ProductionRemindProductActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductionRemindProductActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }
    });
    /**
     * Confirmed audit request. Only status 1 refreshes the lists and closes the screen. Otherwise
     * the toast shows and the form stays open.
     */
    private SureRemindAuditPost sureRemindAuditPost = new SureRemindAuditPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean data) throws Exception {
            UtilToast.show(toast);
            if (data.getStatus() == 1) {
                try {
                    ((DeductRemindActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DeductRemindActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                try {
                    ((ProductionRemindProductActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductionRemindProductActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }
    });

    /**
     * Sends the confirmed approval or void with the values currently in the form, not the loaded
     * ones, and the status that the approve or void button set.
     */
    private void save() {
        sureRemindAuditPost.check_desc = tvRemark.getText().toString();
        sureRemindAuditPost.product_time = tvTime.getText().toString();
        sureRemindAuditPost.money = tvUpPrice.getText().toString().replaceAll("¥", "");
        sureRemindAuditPost.count = tvUpNumber.getText().toString();
        // Dereferences cunnInfo, so this needs a loaded record.
        sureRemindAuditPost.id = cunnInfo.getData().getId();
        sureRemindAuditPost.ex_money = tvComPrice.getText().toString();
        // Copies the status the approve ("1") or void ("2") button put on remindAuditPost, so the
        // confirmation keeps the reviewer's original choice.
        sureRemindAuditPost.status = remindAuditPost.status;
        sureRemindAuditPost.night = night;
        sureRemindAuditPost.hours = etWorkTime.getText().toString();
        sureRemindAuditPost.execute(true);
    }

    @Override
    protected void initView() {
        setTitleName("审批详情");
        // Registers CallBack with the base activity, so another screen can ask this one to reload
        // its details.
        setAppCallBack(new CallBack());
        setRightImage(R.mipmap.img_white_gantan);
        tvUpNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates only for a non-empty count after loading ends. Clearing the field
                // keeps the old price instead of computing from an empty string.
                if (!TextUtils.isEmpty(tvUpNumber.getText().toString()) && !isFirst) {
                    calculateTotalPrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etWorkTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same guard as the count watcher, applied to the hours field.
                if (!TextUtils.isEmpty(etWorkTime.getText().toString()) && !isFirst) {
                    calculateTotalPrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Recomputes the price from the calculator's count_type and the current shift, then writes it
     * into the price field. Types "0" and "1" use the count field, type "3" uses the hours field,
     * type "2" yields "0" and any other type yields an empty price. The fields are parsed with
     * Double.valueOf.
     */
    private void calculateTotalPrice() {
        String price = "0";
        String count_type = cunnInfo.getData().getCalulater().getCount_type();
        // Types "0" and "1" return early on an empty count, which leaves the price field
        // unchanged.
        if ((count_type.equals("0") || count_type.equals("1")) && TextUtils.isEmpty(tvUpNumber.getText().toString())) return;
        switch (count_type) {
            case "0":
                // Day shift is a per-unit rate: count × value. For example, 10 × 2.5 gives "25.0".
                if (night.equals("0")) {
                    //如果为日班
                    price = "" + Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getCalulater().getValue());
                } else {
                  // When night_set is "1", the night value replaces the rate, for example 10 × 4 =
                  // "40.0". Otherwise the day amount is multiplied by the night value through
                  // ArithUtil and passed through fixedNumber.
                  if (night_set.equals("1")){
                      price = "" + Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getNight_value());
                  }else {
                      price = "" + ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getCalulater().getValue()), Double.valueOf(cunnInfo.getData().getNight_value())));
                  }
                }
                break;
            case "1":
                // Day shift is a percentage of the price: count × price × value / 100. For
                // example, 10 × 50 × 3 / 100 gives "15.0".
                if (night.equals("0")) {
                    //如果为日班
                    price = "" + Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getCalulater().getPrice()) * Double.valueOf(cunnInfo.getData().getCalulater().getValue()) / 100;
                } else {
                    // The same two night modes as type "0": a fixed night rate per unit, or the
                    // day amount multiplied by the night value.
                    if (night_set.equals("1")){
                        price = "" + Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getNight_value());
                    }else {
                        price = "" + ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvUpNumber.getText().toString()) * Double.valueOf(cunnInfo.getData().getCalulater().getPrice()) * Double.valueOf(cunnInfo.getData().getCalulater().getValue()) / 100, Double.valueOf(cunnInfo.getData().getNight_value())));
                    }
                }
                break;
            // Type "2" leaves price at its initial "0", so the price field is overwritten with
            // "0".
            case "2":
                break;
            case "3":
                // Hours-based pay, with the same day and night modes applied to the hours field in
                // place of the count.
                if (night.equals("0")) {
                    //如果为日班，价格=额定工时*工价
                    price = "" + ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()) , Double.valueOf(cunnInfo.getData().getCalulater().getValue())));
                } else {
                    //如果是夜班
                    if (night_set.equals("1")) {
                        //如果夜班--》夜班工价为工价
                        price = "" + Double.valueOf(etWorkTime.getText().toString())  * Double.valueOf(cunnInfo.getData().getNight_value());
                    } else {
                        //如果不是固定的
                        price = "" +  ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()) * Double.valueOf(cunnInfo.getData().getCalulater().getValue()),Double.valueOf(cunnInfo.getData().getNight_value())));
                    }
                }
                break;
            default:
                // An unknown type clears the price field.
                price = "";
                break;
        }

        // The price field has no text watcher, so writing it here does not trigger another
        // calculation.
        tvUpPrice.setText(price);

    }

    @Override
    protected void initData() {
        // The record must be passed by StartActivity under "logListBean". Its id keys the details
        // request.
        logListBean = (RemindListBean.DataBean.LogListBean) getIntent().getSerializableExtra("logListBean");
        // Registered before the request is sent, so the setChecked calls in the load callback
        // reach onCheckedChanged while isFirst still blocks recalculation.
        rgClass.setOnCheckedChangeListener(this);
        deductRemindDetailsPost.logid = logListBean.getId();
        deductRemindDetailsPost.execute(true);
    }

    /**
     * Entry point. It stores the record under the same extra key that initData reads.
     */
    public static void StartActivity(Context context, RemindListBean.DataBean.LogListBean logListBean) {
        context.startActivity(new Intent(context, RemindApproveDetailsActivity.class).putExtra("logListBean", logListBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_details;
    }

    @OnClick({R.id.tv_setting_raw, R.id.tv_time, R.id.tv_cancle, R.id.title_right_image, R.id.tv_success, R.id.ll_setting_raw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_raw:
            case R.id.tv_setting_raw:
                // The raw-material settings screen opens only when can_choose is 1. It receives
                // the record id as a string.
                if (cunnInfo.getData().getCan_choose()==1){
                    ProductionRemindRawSettingActivity.StartActivity(this, logListBean.getId() + "");
                }else {
                    UtilToast.show("该记录暂不支持调整");
                }
                break;
            case R.id.tv_time:
                initTime(tvTime);
                break;
            // Void sends status "2". All values are read from the form when the dialog is
            // confirmed, not when the button is tapped.
            case R.id.tv_cancle:
                //确定废弃
                new AffirmDialog(this, "确定作废上报？") {
                    @Override
                    public void onAffirm() {
                        remindAuditPost.check_desc = tvRemark.getText().toString();
                        remindAuditPost.product_time = tvTime.getText().toString();
                        remindAuditPost.money = tvUpPrice.getText().toString().replaceAll("¥", "");
                        remindAuditPost.count = tvUpNumber.getText().toString();
                        remindAuditPost.id = cunnInfo.getData().getId();
                        remindAuditPost.ex_money = tvComPrice.getText().toString();
                        remindAuditPost.status = "2";
                        remindAuditPost.night = night;
                        remindAuditPost.hours = etWorkTime.getText().toString();
                        remindAuditPost.execute(true);
                    }
                }.show();
                break;
            // Approve sends status "1" with the same form fields as void. A status 2 reply then
            // leads to the confirmation flow.
            case R.id.tv_success:
                //确定审核通过
                new AffirmDialog(this, "确定审批通过？") {
                    @Override
                    public void onAffirm() {
                        remindAuditPost.check_desc = tvRemark.getText().toString();
                        remindAuditPost.product_time = tvTime.getText().toString();
                        remindAuditPost.money = tvUpPrice.getText().toString().replaceAll("¥", "");
                        remindAuditPost.count = tvUpNumber.getText().toString();
                        remindAuditPost.id = cunnInfo.getData().getId();
                        remindAuditPost.ex_money = tvComPrice.getText().toString();
                        remindAuditPost.status = "1";
                        remindAuditPost.night = night;
                        remindAuditPost.hours = etWorkTime.getText().toString();
                        remindAuditPost.execute(true);
                    }
                }.show();
                break;
            // Anchors the tips popup under the title bar. tips is set only after details load, so
            // before that the popup gets a null text.
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
        }
    }

    /**
     * Records the chosen shift in night and recomputes the price, except while a load is writing
     * the form.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_day_shift:
                //日班
                night = "0";
                if (!isFirst) {
                    calculateTotalPrice();
                }
                break;
            case R.id.rb_night_shift:
                //夜班
                night = "1";
                if (!isFirst) {
                    calculateTotalPrice();
                }
                break;
        }
    }

    /**
     * Exposed through setAppCallBack. onRefresh re-runs the details request with the stored log
     * id, which refills the form and resets the load guard.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            deductRemindDetailsPost.execute(false);
        }
    }

    /**
     * 三级联动
     */
    private void initTime(final TextView tvTime) {
        // Opens a year-month-day picker limited to 2000–2050 and preset to today. Calendar months
        // are zero-based, hence the +1. The picked date is written to the given field as
        // year-month-day, and wheel moves show the pending date in the picker title.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        final Calendar c = Calendar.getInstance();//获取日历实例
        int year = c.get(Calendar.YEAR);//通过Calendar算出的年数
        int month = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        int day = c.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);//当前日期
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tvTime.setText(year + "-" + month + "-" + day);
            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });

        picker.show();
    }

    /**
     * Shows the record-type help text in a popup anchored to the given view, with no shadow
     * background and without opening the keyboard.
     */
    private void showPartShadow(View view) {
        TipsPopupView tipsPopupView = new TipsPopupView(RemindApproveDetailsActivity.this, tips);
        new XPopup.Builder(RemindApproveDetailsActivity.this).hasShadowBg(false)
                .atView(view).autoOpenSoftInput(false).asCustom(tipsPopupView).show();
    }
}
