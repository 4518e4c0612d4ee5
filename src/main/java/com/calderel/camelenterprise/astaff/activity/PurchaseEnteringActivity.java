/*
 * Collects a raw-material purchase entry from a form and submits it in two stages. Tapping the
 * title bar's right-hand button checks that the fields are non-empty, one after another, and
 * copies them into PurchaseEnteringPost. It sends that post once all of them pass; the first empty
 * field stops the chain and its hint is shown as a toast. If the reply has status 2, the server's
 * message is shown in a confirmation popup, and accepting it runs save(), which repeats the same
 * checks into PurchaseEnteringSurePost. Supplier and warehouse arrive through CallBack, the radio
 * group sets mater_type, and a date picker fills the entry time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.PurchaseEnteringPost;
import com.calderel.camelenterprise.conn.PurchaseEnteringSurePost;
import com.calderel.camelenterprise.dialog.SureOperationPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * 采购录入
 */
public class PurchaseEnteringActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.et_raw_name)
    EditText etRawName;
    @BindView(R.id.et_raw_series_number)
    EditText etRawSeriesNumber;
    @BindView(R.id.et_raw_spec)
    EditText etRawSpec;
    @BindView(R.id.et_raw_quantity)
    EditText etRawQuantity;
    @BindView(R.id.et_raw_unit)
    EditText etRawUnit;
    @BindView(R.id.et_raw_price)
    EditText etRawPrice;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    /**
     * Id of the chosen supplier as text; set only by CallBack.onSelectClient, so it is null until
     * a supplier has been picked.
     */
    private String supplierId;
    @BindView(R.id.tv_entering_time)
    TextView tvEnteringTime;
    @BindView(R.id.et_raw_desc)
    EditText etRawDesc;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    /**
     * Id of the chosen warehouse as text; set only by CallBack.onSelectWarehouse and null until
     * then. Both posts receive it together with the name, not through a check of its own.
     */
    private String house_id;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Material type sent with both posts: "1" for rb_one, "2" for rb_two, switched in
     * onCheckedChanged; starts as "1" to match the first button.
     */
    private String mater_type = "1";
    private boolean isCustom = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_entering;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("采购录入");
        setRightName("保存");
        // Hands CallBack to the base class; its two methods are the only places that set
        // supplierId and house_id.
        setAppCallBack(new CallBack());
        // Without this listener mater_type would stay "1" whatever button is checked.
        rgType.setOnCheckedChangeListener(this);

    }

    /**
     * First-stage request, sent from the title bar button. A reply with status 2 means the server
     * asks for confirmation, which leads to the popup and then save(); any other successful status
     * shows the toast and closes the screen.
     */
    private PurchaseEnteringPost purchaseEnteringPost = new PurchaseEnteringPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean d) throws Exception {
            if (d.getStatus() == 2) {
                SureOperationPopupView sureOperationPopupView = new SureOperationPopupView(PurchaseEnteringActivity.this,
                        d.getMsg(), new SureOperationPopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        // Accepting resends the current form contents through the second-stage
                        // post, so edits made while the popup was open are included.
                        save();
                    }
                });
                // autoOpenSoftInput(false) keeps the keyboard closed while the confirmation is
                // shown.
                new XPopup.Builder(PurchaseEnteringActivity.this).autoOpenSoftInput(false).
                        asCustom(
                                sureOperationPopupView).show();
            } else {
                UtilToast.show(toast);
                finish();
            }

        }

        @Override
        public void onFail(String toast, int type, Object d) throws Exception {
            // The screen stays open with the form intact, so the user can tap save again.
            UtilToast.show(toast);

        }
    });

    /**
     * Second-stage request, sent only by save(). The screen closes only when the reply's status is
     * 1; for any other status the toast is shown and the form stays open.
     */
    private PurchaseEnteringSurePost purchaseEnteringSurePost = new PurchaseEnteringSurePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean d) throws Exception {
            UtilToast.show(toast);
            if (d.getStatus() == 1) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object d) throws Exception {
            UtilToast.show(toast);

        }
    });

    /**
     * Receives a chosen supplier or warehouse, shows its name in the matching text view and keeps
     * the numeric id as text; for example, client_id 17 becomes supplierId "17".
     */
    public class CallBack implements AppCallBack {
        public void onSelectClient(String name, int client_id) {
            tvSelectSupplier.setText(name);
            supplierId = client_id + "";
        }

        public void onSelectWarehouse(SelectWarehouseBean.DataBean dataBean) {
            tvSelectWarehouse.setText(dataBean.getName());
            house_id = dataBean.getId() + "";
        }

    }

    /**
     * Same checks as the title bar button, but fills purchaseEnteringSurePost; its only caller is
     * the confirmation popup. Fields are checked in form order: name, serial number, spec,
     * quantity, unit, price, supplier, time, description. Example: name filled and serial empty
     * means name, house_id and mater_type are already copied, the serial hint is toasted and
     * nothing is sent. Values copied before a failed check stay on the post object until the next
     * attempt overwrites them.
     */
    private void save() {
        // Set before any check, so the post always carries the radio choice current at the time of
        // the call.
        purchaseEnteringSurePost.mater_type = mater_type;
        if (!TextUtils.isEmpty(etRawName.getText().toString())) {
            purchaseEnteringSurePost.name = etRawName.getText().toString();
            // house_id rides along with the name.
            purchaseEnteringSurePost.house_id = house_id;
            if (!TextUtils.isEmpty(etRawSeriesNumber.getText().toString())) {
                purchaseEnteringSurePost.mater_sn = etRawSeriesNumber.getText().toString();
                if (!TextUtils.isEmpty(etRawSpec.getText().toString())) {
                    purchaseEnteringSurePost.spec = etRawSpec.getText().toString();
                    if (!TextUtils.isEmpty(etRawQuantity.getText().toString())) {
                        purchaseEnteringSurePost.number = etRawQuantity.getText().toString();
                        if (!TextUtils.isEmpty(etRawUnit.getText().toString())) {
                            purchaseEnteringSurePost.unit = etRawUnit.getText().toString();
                            if (!TextUtils.isEmpty(etRawPrice.getText().toString())) {
                                purchaseEnteringSurePost.price = etRawPrice.getText().toString();
                                if (!TextUtils.isEmpty(tvSelectSupplier.getText().toString())) {
                                    purchaseEnteringSurePost.m_sup = tvSelectSupplier.getText().toString();
                                    // The supplier is sent both as the displayed name (m_sup) and
                                    // as its id.
                                    purchaseEnteringSurePost.supplier = supplierId;
                                    if (!TextUtils.isEmpty(tvEnteringTime.getText().toString())) {
                                        purchaseEnteringSurePost.buy_time = tvEnteringTime.getText().toString();
                                        if (!TextUtils.isEmpty(etRawDesc.getText().toString())) {
                                            purchaseEnteringSurePost.desc = etRawDesc.getText().toString();
                                            purchaseEnteringSurePost.execute(true);
                                        } else {
                                            // Each failure message is the hint text of the empty
                                            // field, taken from the layout, so changing a hint
                                            // changes the error shown.
                                            UtilToast.show(etRawDesc.getHint().toString());
                                        }

                                    } else {
                                        UtilToast.show(tvEnteringTime.getHint().toString());
                                    }
                                } else {
                                    UtilToast.show(tvSelectSupplier.getHint().toString());
                                }
                            } else {
                                UtilToast.show(etRawPrice.getHint().toString());
                            }
                        } else {
                            UtilToast.show(etRawUnit.getHint().toString());
                        }
                    } else {
                        UtilToast.show(etRawQuantity.getHint().toString());
                    }
                } else {
                    UtilToast.show(etRawSpec.getHint().toString());
                }
            } else {
                UtilToast.show(etRawSeriesNumber.getHint().toString());
            }
        } else {
            UtilToast.show(etRawName.getHint().toString());
        }
    }

    @OnClick({R.id.title_right_name, R.id.tv_entering_time, R.id.tv_select_supplier, R.id.tv_select_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Save button: first-stage submit. It mirrors save() field for field, so a change to
            // the required fields has to be made in both places.
            case R.id.title_right_name:
                purchaseEnteringPost.mater_type = mater_type;
                if (!TextUtils.isEmpty(etRawName.getText().toString())) {
                    purchaseEnteringPost.name = etRawName.getText().toString();
                    purchaseEnteringPost.house_id = house_id;
                    if (!TextUtils.isEmpty(etRawSeriesNumber.getText().toString())) {
                        purchaseEnteringPost.mater_sn = etRawSeriesNumber.getText().toString();
                        if (!TextUtils.isEmpty(etRawSpec.getText().toString())) {
                            purchaseEnteringPost.spec = etRawSpec.getText().toString();
                            if (!TextUtils.isEmpty(etRawQuantity.getText().toString())) {
                                purchaseEnteringPost.number = etRawQuantity.getText().toString();
                                if (!TextUtils.isEmpty(etRawUnit.getText().toString())) {
                                    purchaseEnteringPost.unit = etRawUnit.getText().toString();
                                    if (!TextUtils.isEmpty(etRawPrice.getText().toString())) {
                                        purchaseEnteringPost.price = etRawPrice.getText().toString();
                                        if (!TextUtils.isEmpty(tvSelectSupplier.getText().toString())) {
                                            purchaseEnteringPost.m_sup = tvSelectSupplier.getText().toString();
                                            purchaseEnteringPost.supplier = supplierId;
                                            if (!TextUtils.isEmpty(tvEnteringTime.getText().toString())) {
                                                purchaseEnteringPost.buy_time = tvEnteringTime.getText().toString();
                                                if (!TextUtils.isEmpty(etRawDesc.getText().toString())) {
                                                    purchaseEnteringPost.desc = etRawDesc.getText().toString();
                                                    // The reply goes to purchaseEnteringPost's callback,
                                                    // which either closes the screen or asks for
                                                    // confirmation.
                                                    purchaseEnteringPost.execute(true);
                                                } else {
                                                    UtilToast.show(etRawDesc.getHint().toString());
                                                }

                                            } else {
                                                UtilToast.show(tvEnteringTime.getHint().toString());
                                            }
                                        } else {
                                            UtilToast.show(tvSelectSupplier.getHint().toString());
                                        }
                                    } else {
                                        UtilToast.show(etRawPrice.getHint().toString());
                                    }
                                } else {
                                    UtilToast.show(etRawUnit.getHint().toString());
                                }
                            } else {
                                UtilToast.show(etRawQuantity.getHint().toString());
                            }
                        } else {
                            UtilToast.show(etRawSpec.getHint().toString());
                        }
                    } else {
                        UtilToast.show(etRawSeriesNumber.getHint().toString());
                    }
                } else {
                    UtilToast.show(etRawName.getHint().toString());
                }
                break;
            case R.id.tv_entering_time:
                // Entry time is set only through the picker, which writes year-month-day into
                // tvEnteringTime.
                initTime(tvEnteringTime);
                break;
            case R.id.tv_select_supplier:
                // The supplier field is filled only through CallBack.onSelectClient.
                startVerifyActivity(SelectSupplierActivity.class);

                break;
            case R.id.tv_select_warehouse:
                // The warehouse field is filled only through CallBack.onSelectWarehouse.
                startVerifyActivity(SelectRawWarehouseActivity.class);

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves mater_type unchanged.
        switch (checkedId) {
            case R.id.rb_one:
                mater_type = "1";
                break;
            case R.id.rb_two:
                mater_type = "2";
                break;
        }
    }

    /**
     * Shows a date wheel for years 2000 to 2050, opened on today's date, and writes the confirmed
     * date into the given view joined with hyphens.
     */
    private void initTime(final TextView title) {
        final DatePicker picker = new DatePicker(this);
        // Tapping outside does not dismiss the picker.
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1, the same numbering
        // used by setSelectedItem.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        picker.setRange(2000, 2050);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The view's text changes only when a date is confirmed, not while the wheels
                // move.
                title.setText(year + "-" + month + "-" + day);
            }
        });
        // While the user scrolls, the picker's header shows the date being built. Each handler
        // puts in the part that was just wheeled and reads the other two from the picker's current
        // selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" +
                        picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" +
                        picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + day);
            }
        });
        picker.show();
    }
}
