/*
 * Android screen for submitting a piecework report for a production order. initData fills product
 * and pricing fields either from a server lookup (scanned order) or from intent extras, then
 * resolves the reporting employee's display name. Editing quantity or work hours, or switching
 * shift, recomputes an estimated amount into tvPrice from count_type, count_value, night_value,
 * night_set and price, so those fields must be loaded first. Saving validates the inputs in a
 * fixed order, fills pieceworkUploadPost and sends it; on success other screens' callbacks are
 * refreshed and this one closes.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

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
import com.calderel.camelenterprise.astaff.activity.MyPieceworkActivity;
import com.calderel.camelenterprise.astaff.activity.ReportSelectStaffActivity;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.GetPieceworkBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.ReportSelectStaffBean;
import com.calderel.camelenterprise.conn.ReportSelectStaffPost;
import com.calderel.camelenterprise.conn.productdepartment.GetPieceworkPost;
import com.calderel.camelenterprise.conn.productdepartment.PieceworkUploadPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.ArithUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

//计件上报
public class PieceworkReportedActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_spec)
    TextView tvGoodSpec;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rb_production)
    RadioButton rbProduction;
    @BindView(R.id.rb_push_money)
    RadioButton rbPushMoney;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.rb_day_shift)
    RadioButton rbDayShift;
    @BindView(R.id.rb_night_shift)
    RadioButton rbNightShift;
    @BindView(R.id.rg_class)
    RadioGroup rgClass;
    @BindView(R.id.tv_com_price)
    EditText tvComPrice;
    @BindView(R.id.et_work_time)
    EditText etWorkTime;
    @BindView(R.id.tv_number)
    EditText tvNumber;

    /**
     * Besides the upload, type gates tvPrice: it is editable and its value is required only when
     * type is 2.
     */
    private int type = 1;//1生产上报 2提成补录
    /**
     * Chooses between the count_value branch and the night_value branches in calculateTotalPrice,
     * and is sent unchanged with the upload.
     */
    private int night = 0;//班次：0日班1晚班
    private TipsPopupView tipsPopupView;
    private GetPieceworkBean getPieceworkBean;
    private String order_id;
    private String emp_id;
    private String order_key;
    /**
     * When "1", calculateTotalPrice multiplies the quantity (or hours) by night_value alone; any
     * other value multiplies the day-shift amount by night_value.
     */
    private String night_set;//加班费设置 0系数 1固定金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_piecework_reported;
    }

    @Override
    protected void initView() {
        // Registers CallBack, whose onSelectStaff replaces emp_list and the staff label when
        // another staff member is chosen.
        setAppCallBack(new CallBack());
        setTitleName("计件上报");
        setRightImage(R.mipmap.img_white_gantan);
        // Both radio groups share one listener; onCheckedChanged tells them apart by the checked
        // button id, which is distinct across the groups.
        rgType.setOnCheckedChangeListener(this);
        rgClass.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The amount starts read-only because type starts as 1; only rb_push_money enables it.
        tvPrice.setEnabled(false);
        order_key = getIntent().getStringExtra("order_key");
        order_id = getIntent().getStringExtra("order_id");
        emp_id = getIntent().getStringExtra("emp_id");
        // isScan decides where the product and pricing data comes from: the GetPieceworkPost
        // response or the intent extras below.
        isScan = getIntent().getBooleanExtra("isScan", false);
        // emp_list starts as the reporting employee and may later be replaced through CallBack,
        // while emp_id stays fixed and is uploaded separately.
        emp_list = emp_id;
        // The response arrives asynchronously; until then count_type is null, so
        // calculateTotalPrice's switch throws and the exception is swallowed, leaving tvPrice
        // untouched.
        if (isScan) {
            getPieceworkPost.order_id = order_id;
            getPieceworkPost.order_key = order_key;
            getPieceworkPost.execute(true);
        } else {
            // Without a scan, the order id from the intent is used directly as the upload order
            // id.
            uploadorder_id = getIntent().getStringExtra("order_id");
            stock_id = getIntent().getStringExtra("stock_id");
            // Shows goods name and series joined by a hyphen, the same format the scanned path
            // uses.
            tvGoodName.setText(getIntent().getStringExtra("goodsName") + "-" + getIntent().getStringExtra("Series"));
            tvGoodSpec.setText(getIntent().getStringExtra("spec"));
            tvUnit.setText(getIntent().getStringExtra("unit"));
            count_type = getIntent().getStringExtra("count_type");
            count_value = getIntent().getStringExtra("count_value");
            night_value = getIntent().getStringExtra("night_value");
            night_set = getIntent().getStringExtra("night_set");
            price = getIntent().getStringExtra("price");
        }
        // Fetches the staff list only to find and display the name belonging to emp_id.
        reportSelectStaffPost.emp_list = emp_id;
        reportSelectStaffPost.execute(true);

        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty quantity skips recalculation, so clearing the field leaves the last
                // total on screen.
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
                // Hours trigger a recalculation for every count_type, although only count_type "3"
                // reads them.
                if (!TextUtils.isEmpty(etWorkTime.getText().toString())) {
                    calculateTotalPrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private String price;

    /**
     * Each branch parses the current text fields with Double.valueOf. A malformed number or a
     * missing setting throws, and the catch below discards it, so tvPrice keeps its previous
     * value. Results not passed through ArithUtil.fixedNumber are plain double strings, for
     * example "15.0".
     */
    private void calculateTotalPrice() {
        try {
            // Stays "0" for count_type "2", which has no formula, so tvPrice then shows 0.
            String total = "0";
            switch (count_type) {
                case "0":
                    if (night == 0) {
                        // Per-unit rate: quantity 10 with count_value 1.5 gives "15.0".
                        total = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(count_value) + "";
                    } else {
                        // With a fixed night amount, night_value replaces the whole rate: quantity
                        // 10 with night_value 2 gives "20.0", ignoring count_value.
                        if (night_set.equals("1")) {
                            total = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(night_value) + "";
                        } else {
                            // Coefficient mode: quantity 10, count_value 1.5 and night_value 1.2
                            // give 15 × 1.2 = 18, passed through fixedNumber.
                            total = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(count_value), Double.valueOf(night_value))) + "";
                        }
                    }
                    break;
                case "1":
                    if (night == 0) {
                        // count_value acts as a percentage of the unit price: quantity 10, price
                        // 20 and count_value 5 give 10 × 20 × 5 / 100 = "10.0".
                        total = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(price) * Double.valueOf(count_value) / 100 + "";
                    } else {
                        if (night_set.equals("1")) {
                            total = Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(night_value) + "";
                        } else {
                            // Night coefficient applied to the percentage amount, so in the
                            // example above night_value 1.5 turns 10 into 15.
                            total = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(tvNumber.getText().toString()) * Double.valueOf(price) * Double.valueOf(count_value) / 100, Double.valueOf(night_value))) + "";
                        }
                    }
                    break;
                case "2":
                    break;
                case "3":
                    if (night == 0) {
                        // Hourly rate: 8 hours with count_value 25 gives 200, passed through
                        // fixedNumber.
                        total = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()), Double.valueOf(count_value))) + "";
                    } else {
                        if (night_set.equals("1")) {
                            total = Double.valueOf(etWorkTime.getText().toString()) * Double.valueOf(night_value) + "";
                        } else {
                            total = ArithUtil.fixedNumber(ArithUtil.mul(Double.valueOf(etWorkTime.getText().toString()) * Double.valueOf(count_value), Double.valueOf(night_value))) + "";
                        }
                    }
                    break;
                default:
                    // An unrecognised count_type clears the amount instead of showing 0.
                    total = "";
                    break;
            }
            tvPrice.setText(total);
        } catch (Exception e) {

        }
    }

    private String count_type;
    private String count_value;
    private String night_value;
    private String stock_id;
    private String uploadorder_id;

    /**
     * On status 1, keeps the bean and copies product text and pricing settings into fields. These
     * later drive calculateTotalPrice and the upload, with stock_id and uploadorder_id taken from
     * the response rather than the intent. Any other status only shows the message, leaving the
     * pricing fields null.
     */
    private GetPieceworkPost getPieceworkPost = new GetPieceworkPost(new AsyCallBack<GetPieceworkBean>() {
        @Override
        public void onSuccess(String message, int code, GetPieceworkBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                getPieceworkBean = bean;
                stock_id = bean.getData().getStock_id();
                uploadorder_id = bean.getData().getOrder_id();
                tvGoodName.setText(bean.getData().getProduct_name() + "-" + bean.getData().getSeries());
                tvGoodSpec.setText(bean.getData().getProduct_spec());
                tvUnit.setText(bean.getData().getUnit());
                count_type = bean.getData().getCount_type();
                count_value = bean.getData().getCount_value();
                night_value = bean.getData().getNight_value();
                night_set = bean.getData().getNight_set();
                price = bean.getData().getPrice();
            } else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int code, Object o) throws Exception {
            UtilToast.show(message);
        }
    });
    /**
     * Handles the upload result. Each refresh has its own try, so a screen with no registered
     * callback, or one of another type, does not stop the other refresh or finish().
     */
    private PieceworkUploadPost pieceworkUploadPost = new PieceworkUploadPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String message, int code, InfoBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                try {
                    ((MyPieceworkActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyPieceworkActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                try {
                    ((MyWorkerReportActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyWorkerReportActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
            // Shown for every status, so a rejected report keeps the screen open and displays the
            // server's message.
            UtilToast.show(message);
        }

        @Override
        public void onFail(String message, int code, Object o) throws Exception {
            UtilToast.show(message);
        }
    });

    @OnClick({R.id.rl_save, R.id.title_right_image, R.id.tv_select_staff, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                initTime(tvTime);
                break;
            case R.id.rl_save:
                // Fields are checked in the order date, quantity, amount (type 2 only), hours,
                // extra amount, staff. The first empty one shows its hint, or a literal text for
                // hours, and aborts. Values already copied stay on pieceworkUploadPost until the
                // next save overwrites them.
                if (!TextUtils.isEmpty(tvTime.getText().toString())) {
                    pieceworkUploadPost.product_time = tvTime.getText().toString();
                } else {
                    UtilToast.show(tvTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvNumber.getText().toString())) {
                    pieceworkUploadPost.count = tvNumber.getText().toString();
                } else {
                    UtilToast.show(tvNumber.getHint().toString());
                    return;
                }
                if (type == 2) {
                    if (!TextUtils.isEmpty(tvPrice.getText().toString())) {
                        pieceworkUploadPost.money = tvPrice.getText().toString();
                    } else {
                        UtilToast.show(tvPrice.getHint().toString());
                        return;
                    }
                }
                // Hours are required for every count_type and report type, not only hourly
                // pricing.
                if (!TextUtils.isEmpty(etWorkTime.getText().toString())) {
                    pieceworkUploadPost.hours = etWorkTime.getText().toString();
                } else {
                    UtilToast.show("请填写工时");
                    return;
                }
                if (!TextUtils.isEmpty(tvComPrice.getText().toString())) {
                    pieceworkUploadPost.ex_money = tvComPrice.getText().toString();
                } else {
                    UtilToast.show(tvComPrice.getHint().toString());
                    return;
                }
                // Checks the visible staff label but sends emp_list; both are set together by
                // CallBack, while the label may also come from the initial staff lookup.
                if (!TextUtils.isEmpty(tvSelectStaff.getText().toString())) {
                    pieceworkUploadPost.emp_list = emp_list;
                } else {
                    UtilToast.show(tvSelectStaff.getHint().toString());
                    return;
                }
                // These values need no validation: night and type always hold a radio default, and
                // the ids come from the intent or the scan response.
                pieceworkUploadPost.night = night;
                pieceworkUploadPost.type = type;
                pieceworkUploadPost.emp_id = emp_id;
                pieceworkUploadPost.stock_id = stock_id;
                // Holds the server's order id for scanned orders and the intent's order_id
                // otherwise.
                pieceworkUploadPost.order_id = uploadorder_id;
                pieceworkUploadPost.execute(true);
                break;
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_select_staff:
                // Opens the staff picker with the current emp_list; the chosen staff comes back
                // through CallBack.onSelectStaff.
                ReportSelectStaffActivity.StartActivity(this, emp_list);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_production:
                type = 1;
                // Switching report type does not recompute or clear the amount; it only toggles
                // whether the user may edit it.
                tvPrice.setEnabled(false);
                break;
            case R.id.rb_push_money:
                type = 2;
                tvPrice.setEnabled(true);
                break;
            case R.id.rb_day_shift:
                night = 0;
                // A shift change recomputes at once, because day and night use different formulas.
                calculateTotalPrice();
                break;
            case R.id.rb_night_shift:
                night = 1;
                calculateTotalPrice();
                break;
        }
    }

    private void showPartShadow(View view) {
        // The tips popup is built on the first tap and reused after that.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                            "①生产上报：本类型上报审核通过后系统将进行库存数量变动入库操作;\n" +
                            "②提成补录：本类型上报审核通过后系统仅记录本员工的上报记录,不进行产品入库;\n" +
                            "③请使用本人账号进行上报,并根据实际情况认真选择上报类型;推荐当日生产当日上报,避免产品数量重复入库;"));
        }
        tipsPopupView.show();
    }

    private String emp_list;
    private boolean isScan;
    private ReportSelectStaffPost reportSelectStaffPost = new ReportSelectStaffPost(new AsyCallBack<ReportSelectStaffBean>() {
        @Override
        public void onSuccess(String message, int code, ReportSelectStaffBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Compares emp_id with each entry's id converted to text. Every match sets
                        // the label, so with duplicates the last matching name wins, and with none
                        // the label stays empty.
                        if (emp_id.equals(bean.getData().get(i).getEmp_id() + "")) {
                            tvSelectStaff.setText(bean.getData().get(i).getName());
                        }
                    }
                }
            } else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int code, Object o) throws Exception {
            UtilToast.show(message);
        }
    });

    //选择时间
    private void initTime(TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calender = Calendar.getInstance();
        int currentYear = calender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January (0) is shifted to 1 to match the picker's month
        // values.
        int currentMonth = calender.get(Calendar.MONTH) + 1;
        int currentDay = calender.get(Calendar.DAY_OF_MONTH);
        // The picker allows years 2000 to 2050 and opens on today's date.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(currentYear, currentMonth, currentDay);//默认的选中时间
        picker.setResetWhileWheel(false);//禁止自动调整
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked date as year-month-day using the picker's strings; the save
                // handler uploads this text as product_time.
                textView.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the wheel that moved plus the other
                // two current selections, so the title tracks the date while scrolling.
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
     * Receiver for a staff choice: replaces emp_list and the label, while emp_id, the reporting
     * employee, stays unchanged.
     */
    public class CallBack implements AppCallBack {
        public void onSelectStaff(String staff_id, String name) {
            emp_list = staff_id;
            tvSelectStaff.setText(name);
        }
    }

}
