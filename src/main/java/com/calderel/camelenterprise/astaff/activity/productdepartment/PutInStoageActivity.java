/*
 * Screen for reporting a finished-goods storage entry for one stock item. It is opened through
 * StartActivity with the reporting employee id and a StockListBean. It then loads that employee's
 * name and the item's raw-material setting from two posts. Edits to quantity, work hours or shift
 * recompute the price field from the item's counting rule. On save it checks the fields in order
 * and copies them into PutInStoagePost. A successful submit refreshes the list screen through its
 * registered callback and closes this one.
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
import com.calderel.camelenterprise.astaff.activity.PutInStorageRawSettingActivity;
import com.calderel.camelenterprise.astaff.activity.ReportSelectStaffActivity;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.GetPieceworkBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PutInStorageListBean;
import com.calderel.camelenterprise.bean.ReportRawInfoBean;
import com.calderel.camelenterprise.bean.ReportSelectStaffBean;
import com.calderel.camelenterprise.conn.ReportRawInfoPost;
import com.calderel.camelenterprise.conn.ReportSelectStaffPost;
import com.calderel.camelenterprise.conn.productdepartment.PutInStoagePost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.ArithUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * 上报入库
 */
public class PutInStoageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_push_money)
    RadioButton rbPushMoney;
    @BindView(R.id.rb_production)
    RadioButton rbProduction;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_day_shift)
    RadioButton rbDayShift;
    @BindView(R.id.rb_night_shift)
    RadioButton rbNightShift;
    @BindView(R.id.rg_class)
    RadioGroup rgClass;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_spec)
    TextView tvGoodSpec;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.rb_approval_one)
    RadioButton rbApprovalOne;
    @BindView(R.id.rb_approval_two)
    RadioButton rbApprovalTwo;
    @BindView(R.id.rg_approval)
    RadioGroup rgApproval;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    /**
     * Holds the amount shown in tvPrice as a string, so the save step sends exactly what
     * calculateTotalPrice wrote, or what the user typed in push-money mode.
     */
    private String order_id;
    private String order_key;
    private GetPieceworkBean getPieceworkBean;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    private TipsPopupView tipsPopupView;

    /**
     * Sent as putInStoagePost.type; the push-money radio button sets 2 and the production button
     * sets 1.
     */
    private int type = 1;//1 生产   2挣钱
    /**
     * Sent as putInStoagePost.night and read by calculateTotalPrice to choose the night-shift
     * formulas.
     */
    private int night = 0;//0 白班   1晚班
    /**
     * Set to 1 or 2 by the two approval radio buttons and sent unchanged as
     * putInStoagePost.auto_check.
     */
    private int auto_check = 1;
    @BindView(R.id.tv_setting_raw)
    TextView tvSettingRaw;
    TextView tvPreservation;
    @BindView(R.id.et_work_time)
    EditText etWorkTime;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_com_price)
    EditText tvComPrice;
    /**
     * Id of the reporting employee from the intent; it also selects which staff entry's name is
     * shown at start.
     */
    private String emp_id;
    /**
     * Staff list sent with the report; it starts equal to emp_id and is replaced when
     * CallBack.onSelectStaff is called.
     */
    private String emp_list;
    private String stock_id;
    private PutInStorageListBean.DataBean.StockListBean stockListBean;
    /**
     * "1" means night pay is night_value per unit, with no base rate. Any other value multiplies
     * the day result by night_value.
     */
    private String night_set;

    @Override
    protected void initView() {
        setTitleName("上报入库");
        setRightImage(R.mipmap.img_white_gantan);
        // One listener serves all three groups; the radio button ids are distinct, so
        // onCheckedChanged can switch on checkedId alone.
        rgType.setOnCheckedChangeListener(this);
        rgClass.setOnCheckedChangeListener(this);
        rgApproval.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        setAppCallBack(new CallBack());
        // Price starts read-only because type starts as 1 (production); only push-money mode lets
        // the user edit it.
        tvPrice.setEnabled(false);
        emp_id = getIntent().getStringExtra("emp_id");
        emp_list = emp_id;
        // Everything below reads stockListBean, so the intent must carry it under "stockListBean";
        // StartActivity always puts it there.
        stockListBean = (PutInStorageListBean.DataBean.StockListBean) getIntent().getSerializableExtra("stockListBean");
        stock_id = stockListBean.getStock_id() + "";
        tvGoodName.setText(stockListBean.getName() + "-" + stockListBean.getSeries());
        tvGoodSpec.setText(stockListBean.getProduct_spec());
        tvUnit.setText(stockListBean.getUnit());
        // Both requests start here, after the ids they need are set; their callbacks fill the
        // staff name and the raw-material text.
        reportSelectStaffPost.emp_list = emp_id;
        reportSelectStaffPost.execute(true);
        reportRawInfoPost.stock_id = stock_id;
        // night_set must be assigned before any text change triggers calculateTotalPrice, which
        // calls equals on it.
        night_set = stockListBean.getNight_set();
        reportRawInfoPost.execute(true);
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field does not recompute, so tvPrice keeps the last value until a
                // number is entered again.
                if (!TextUtils.isEmpty(tvNumber.getText().toString())) {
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
                // Work hours matter only for count type "3", but every non-empty edit recomputes;
                // for other types the result depends on quantity alone.
                if (!TextUtils.isEmpty(etWorkTime.getText().toString())) {
                    calculateTotalPrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_storage;
    }


    public static void StartActivity(Context context, String emp_id, PutInStorageListBean.DataBean.StockListBean stockListBean) {
        context.startActivity(new Intent(context, PutInStoageActivity.class).putExtra("emp_id", emp_id).putExtra("stockListBean", stockListBean));
    }

    @OnClick({R.id.title_right_image, R.id.rl_save, R.id.tv_time, R.id.tv_select_staff, R.id.tv_setting_raw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_raw:
                PutInStorageRawSettingActivity.StartActivity(this, stock_id);
                break;
            case R.id.title_right_image:
                // Shows the tips popup anchored under the title bar, built once in showPartShadow.
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_time:
                initTime(tvTime);
                break;
            case R.id.tv_select_staff:
                ReportSelectStaffActivity.StartActivity(this, emp_list);
                break;
            case R.id.rl_save:
                // Each check stops at the first empty field and shows that field's hint as the
                // message. Fields that pass are copied into the post as they go.
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    UtilToast.show(tvTime.getHint().toString());
                    return;
                }
                putInStoagePost.product_time = tvTime.getText().toString();
                if (TextUtils.isEmpty(tvNumber.getText().toString())) {
                    UtilToast.show(tvNumber.getHint().toString());
                    return;
                }
                putInStoagePost.count = tvNumber.getText().toString();
                // Money is only checked and set in push-money mode; in production mode the request
                // carries whatever money value it already has.
                if (type == 2) {
                    if (TextUtils.isEmpty(tvPrice.getText().toString())) {
                        UtilToast.show(tvPrice.getHint().toString());
                        return;
                    }
                    putInStoagePost.money = tvPrice.getText().toString();
                }
                if (TextUtils.isEmpty(etWorkTime.getText().toString())) {
                    UtilToast.show("请填写工时");
                    return;
                }
                putInStoagePost.hours = etWorkTime.getText().toString();
                if (TextUtils.isEmpty(tvComPrice.getText().toString())) {
                    UtilToast.show(tvComPrice.getHint().toString());
                    return;
                }
                putInStoagePost.ex_money = tvComPrice.getText().toString();
                if (TextUtils.isEmpty(tvSelectStaff.getText().toString())) {
                    UtilToast.show(tvSelectStaff.getHint().toString());
                    return;
                }
                // emp_list is sent rather than the text view, which holds only display names; the
                // text check above only ensures some staff is shown.
                putInStoagePost.emp_list = emp_list;
                putInStoagePost.night = night;
                putInStoagePost.type = type;
                putInStoagePost.emp_id = emp_id;
                putInStoagePost.stock_id = stock_id;
                putInStoagePost.auto_check = auto_check;
                // The result arrives in putInStoagePost's callback, which closes the screen only
                // when the server reports status 1.
                putInStoagePost.execute(true);
                break;
        }

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_push_money:
                // Switching type only changes whether the price can be edited; it does not
                // recompute, so the current price text stays.
                type = 2;
                tvPrice.setEnabled(true);
                break;
            case R.id.rb_production:
                type = 1;
                tvPrice.setEnabled(false);
                break;
            case R.id.rb_day_shift:
                night = 0;
                // Changing shift recomputes at once because the night formulas differ from the day
                // ones.
                calculateTotalPrice();
                break;
            case R.id.rb_night_shift:
                night = 1;
                calculateTotalPrice();
                break;
            case R.id.rb_approval_one:
                auto_check = 1;
                break;
            case R.id.rb_approval_two:
                auto_check = 2;
                break;
        }
    }

    /**
     * Writes the computed amount into tvPrice as text, chosen by the item's count_type and the
     * current shift. Any parse failure, such as an empty quantity or hours field, is caught and
     * leaves tvPrice unchanged.
     */
    private void calculateTotalPrice() {
        try {
            String price = "0";
            // Type "0": quantity times count_value, a per-unit rate. For example, 10 units at 2.5
            // gives "25.0".
            switch (stockListBean.getCount_type()) {
                case "0":
                    if (night == 0) {
                        price = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getCount_value()) + "";
                    } else {
                        // With night_set "1", night pay ignores count_value. For example, 10 units
                        // at night_value 3 gives "30.0".
                        if (night_set.equals("1")) {
                            price = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getNight_value()) + "";
                        } else {
                            // Otherwise the night amount is the day amount times night_value,
                            // passed through ArithUtil.mul and fixedNumber.
                            price = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getCount_value()), Double.valueOf(stockListBean.getNight_value()))) + "";
                        }
                    }
                    break;
                // Type "1": quantity times the item price times count_value divided by 100, so
                // count_value acts as a percentage. For example, 10 × 40 × 5 / 100 gives "20.0".
                case "1":
                    if (night == 0) {
                        price = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getPrice()) * Double.valueOf(stockListBean.getCount_value()) / 100 + "";
                    } else {
                        if (night_set.equals("1")) {
                            price = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getNight_value()) + "";
                        } else {
                            price = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(stockListBean.getPrice()) * Double.valueOf(stockListBean.getCount_value()) / 100, Double.valueOf(stockListBean.getNight_value()))) + "";
                        }
                    }
                    break;
                // Type "2" keeps the initial "0", so the price field shows 0 for such items.
                case "2":
                    break;
                // Type "3" uses the entered work hours instead of the quantity. An empty hours
                // field makes Double.valueOf throw, and the catch leaves tvPrice unchanged.
                case "3":
                    if (night == 0) {
                        price = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()), Double.valueOf(stockListBean.getCount_value()))) + "";
                    } else {
                        if (night_set.equals("1")) {
                            price = Double.valueOf(etWorkTime.getText().toString()) * Double.valueOf(stockListBean.getNight_value()) + "";
                        } else {
                            price = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()) * Double.valueOf(stockListBean.getCount_value()), Double.valueOf(stockListBean.getNight_value()))) + "";
                        }
                    }
                    break;
                default:
                    // An unknown count type clears the price field. In production mode the user
                    // cannot fill it back, because tvPrice is disabled.
                    price = "";
                    break;
            }
            tvPrice.setText(price);
        } catch (Exception e) {
        }
    }


    private void showPartShadow(View view) {
        // The popup is built on first use and reused afterwards; it has no dimmed background and
        // no soft keyboard, and is placed at the given view.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                            "①生产上报：本类型上报审核通过后系统将进行库存数量变动入库操作;\n" +
                            "②提成补录：本类型上报审核通过后系统仅记录本员工的上报记录,不进行产品入库;\n" +
                            "③请使用本人账号进行上报,并根据实际情况认真选择上报类型;推荐当日生产当日上报,避免产品数量重复入库;"));
        }
        tipsPopupView.show();
    }

    /**
     * Registered through setAppCallBack in initData, so other screens can look it up and call back
     * into this activity.
     */
    public class CallBack implements AppCallBack {

        public void onSelectStaff(String emp_list, String cutterEmpName) {
            // Replaces the list sent on save; the displayed names come separately as
            // cutterEmpName.
            PutInStoageActivity.this.emp_list = emp_list;
            tvSelectStaff.setText(cutterEmpName);
        }

        public void onRefresh() {
            // Reloads the raw-material setting text, for example after the setting screen opened
            // from tvSettingRaw.
            reportRawInfoPost.execute(false);
        }
    }

    /**
     * Field initialisers run before initData, so all three posts exist before they are configured
     * and executed there.
     */
    private PutInStoagePost putInStoagePost = new PutInStoagePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String msg, int code, InfoBean data) throws Exception {
            // On status 1 the list screen is asked to refresh, and then this screen finishes. The
            // message is shown whether or not the status is 1.
            if (data.getStatus() == 1) {
                try {
                    ((PutInStorageListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStorageListActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
            UtilToast.show(msg);
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });
    private ReportSelectStaffPost reportSelectStaffPost = new ReportSelectStaffPost(new AsyCallBack<ReportSelectStaffBean>() {
        @Override
        public void onSuccess(String msg, int code, ReportSelectStaffBean data) throws Exception {
            if (data.getStatus() == 1) {
                if (data.getData() != null && data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        // Shows the name of the entry whose emp_id matches the reporter. If none
                        // matches, the staff field stays empty and save stops at the staff check.
                        if (emp_id.equals(data.getData().get(i).getEmp_id() + "")) {
                            tvSelectStaff.setText(data.getData().get(i).getName());
                        }
                    }
                }
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    private ReportRawInfoPost reportRawInfoPost = new ReportRawInfoPost(new AsyCallBack<ReportRawInfoBean>() {
        @Override
        public void onSuccess(String msg, int code, ReportRawInfoBean data) throws Exception {
            if (data.getStatus() == 1) {
                // Shows the item's raw-material setting returned by the server in the tvSettingRaw
                // text.
                tvSettingRaw.setText(data.getData().getMater_set());
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    private void initTime(final TextView mTextView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the picker's 1-based months when
        // preselecting today.
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Years outside 2000–2050 cannot be chosen.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(curYear, curMonth, curDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker supplies year, month and day as strings, and they are joined as
                // year-month-day. save sends this text as product_time.
                mTextView.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the changed wheel plus the other two
                // current selections, so the title tracks the date while scrolling.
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
}
