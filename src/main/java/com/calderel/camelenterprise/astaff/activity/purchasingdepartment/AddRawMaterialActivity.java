/*
 * Collects the data for a new raw material (name, serial number, spec, quantity, unit, price,
 * supplier, warehouse, time and description), checks that the required text fields are filled and
 * sends them through AddRawMaterialPost. Supplier and warehouse choices come back from their
 * selection screens through the inner CallBack registered in initView. One radio group sets the
 * material type that is sent. The other radio group decides what happens after a successful add:
 * either the new material is linked to the order passed as "order_id" through
 * SaveSelectRawMaterialPost, or the raw-material selection screen is told to refresh and this
 * screen closes.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.SelectRawWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SelectSupplierActivity;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.AddRawMaterialBean;
import com.calderel.camelenterprise.bean.SaveSelectRawMaterialBean;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.businessdepartment.AddRawMaterialPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.SaveSelectRawMaterialPost;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AddRawMaterialActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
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
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_operate_one)
    RadioButton rbOperateOne;
    @BindView(R.id.rb_operate_two)
    RadioButton rbOperateTwo;
    @BindView(R.id.rg_operate_type)
    RadioGroup rgOperateType;
    @BindView(R.id.tv_entering_time)
    TextView tvEnteringTime;
    @BindView(R.id.et_raw_desc)
    EditText etRawDesc;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.qmui_sure)
    QMUIRoundLinearLayout qmuiSure;

    /**
     * Sent as the material type. It is "1" unless rb_two is chosen, and onCheckedChanged switches
     * it between "1" and "2".
     */
    private String mater_type = "1";
    /**
     * supplierId and house_id are set only by CallBack, so both stay null until the user makes a
     * selection.
     */
    private String supplierId;
    private String house_id;
    /**
     * Read from the "order_id" extra in initView, with 0 as the value when the extra is absent,
     * and sent with the link request after a successful add.
     */
    private int order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_raw_material;
    }

    @Override
    protected void initView() {
        setTitleName("新建原料");
        // Registers the CallBack whose onSelectClient and onSelectWarehouse methods receive the
        // supplier and warehouse picks.
        setAppCallBack(new CallBack());
        // Both radio groups share this activity as their listener, so onCheckedChanged receives
        // the ids of both groups.
        rgType.setOnCheckedChangeListener(this);
        rgOperateType.setOnCheckedChangeListener(this);
        order_id = getIntent().getIntExtra("order_id",0);
    }

    /**
     * 跳转页面
     * @param context 上下文
     */
    public static void StartActivity(Context context,int order_id){
        // Pass the order's id here; initView reads it back under the same key.
        context.startActivity(new Intent(context, AddRawMaterialActivity.class).putExtra("order_id",order_id));
    }

    /**
     * Chooses the path taken after a successful add: true links the material to order_id, false
     * refreshes the selection screen. It is set by rg_operate_type.
     */
    private boolean isAdd = true;

    @OnClick({R.id.qmui_cancle, R.id.tv_entering_time, R.id.tv_select_supplier, R.id.qmui_sure, R.id.tv_select_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_cancle:
                finish();
                break;
            case R.id.tv_entering_time:
                initTime(tvEnteringTime);
                break;
            case R.id.tv_select_supplier:
                startVerifyActivity(SelectSupplierActivity.class);
                break;
            case R.id.tv_select_warehouse:
                startVerifyActivity(SelectRawWarehouseActivity.class);
                break;
            case R.id.qmui_sure:
                // The post object is a field reused on every tap, so values set during an earlier
                // attempt that failed validation stay set until they are overwritten.
                addRawMaterialPost.mater_type = mater_type;
                // The required fields are checked in screen order. The first empty field shows its
                // own hint as a toast and stops the handler, so nothing is sent; for example, with
                // the name filled and the serial number empty, the serial number's hint is shown.
                if (TextUtils.isEmpty(etRawName.getText().toString())) {
                    UtilToast.show(etRawName.getHint().toString());
                    return;
                }

                addRawMaterialPost.name = etRawName.getText().toString();
                // Taken from the last warehouse choice that CallBack recorded.
                addRawMaterialPost.house_id = house_id;

                if (TextUtils.isEmpty(etRawSeriesNumber.getText().toString())) {
                    UtilToast.show(etRawSeriesNumber.getHint().toString());
                    return;
                }

                addRawMaterialPost.mater_sn = etRawSeriesNumber.getText().toString();

                if (TextUtils.isEmpty(etRawSpec.getText().toString())) {
                    UtilToast.show(etRawSpec.getHint().toString());
                    return;
                }

                addRawMaterialPost.spec = etRawSpec.getText().toString();

                if (TextUtils.isEmpty(etRawQuantity.getText().toString())) {
                    UtilToast.show(etRawQuantity.getHint().toString());
                    return;
                }

                addRawMaterialPost.number = etRawQuantity.getText().toString();

                if (TextUtils.isEmpty(etRawUnit.getText().toString())) {
                    UtilToast.show(etRawUnit.getHint().toString());
                    return;
                }

                addRawMaterialPost.unit = etRawUnit.getText().toString();

                if (TextUtils.isEmpty(etRawPrice.getText().toString())) {
                    UtilToast.show(etRawPrice.getHint().toString());
                    return;
                }

                addRawMaterialPost.price = etRawPrice.getText().toString();

                // The check is on the displayed supplier name; onSelectClient sets supplierId
                // together with this text.
                if (TextUtils.isEmpty(tvSelectSupplier.getText().toString())){
                    UtilToast.show(tvSelectSupplier.getHint().toString());
                    return;
                }


                addRawMaterialPost.m_sup = tvSelectSupplier.getText().toString();
                addRawMaterialPost.supplier = supplierId;

                if (TextUtils.isEmpty(tvEnteringTime.getText().toString())){
                    UtilToast.show(tvEnteringTime.getHint().toString());
                    return;
                }

                // This is the "year-month-day" text written by the date picker in initTime.
                addRawMaterialPost.buy_time = tvEnteringTime.getText().toString();

                if (TextUtils.isEmpty(etRawDesc.getText().toString())) {
                    UtilToast.show(etRawDesc.getHint().toString());
                    return;
                }

                addRawMaterialPost.desc = etRawDesc.getText().toString();

                // The request is sent here; its outcome is handled by the callback given to
                // addRawMaterialPost.
                addRawMaterialPost.execute(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The ids of the two groups are distinct, so a change in one group never alters the value
        // that the other group controls.
        switch (i){
            case R.id.rb_one:
                mater_type = "1";
                break;
            case R.id.rb_two:
                mater_type = "2";
                break;

            case R.id.rb_operate_one:
                isAdd = true;
                break;

            case R.id.rb_operate_two:
                isAdd = false;
                break;
        }
    }

    private AddRawMaterialPost addRawMaterialPost = new AddRawMaterialPost(new AsyCallBack<AddRawMaterialBean>() {
        @Override
        public void onSuccess(String toast, int type, AddRawMaterialBean addRawMaterialBean) throws Exception {
            // A status of 1 counts as success; any other status skips both paths and only shows
            // the toast.
            if (addRawMaterialBean.getStatus() == 1) {
                if (isAdd){
                    // Concatenation with "" turns mater_str into a String, whatever type
                    // getMater_str returns.
                    saveSelectRawMaterialPost.mater_str = "" + addRawMaterialBean.getData().getMater_str();
                    saveSelectRawMaterialPost.order_id = order_id;
                    saveSelectRawMaterialPost.execute(true);
                }else {
                    // Any exception from looking up, casting or calling the selection screen's
                    // callback is discarded, so finish still runs when that screen is not
                    // registered.
                    try {
                        ((SelectRawMaterialActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SelectRawMaterialActivity.class)).onRefesh();
                    } catch (Exception e) {

                    }

                    finish();
                }
            }

            // Shown on success and on a non-1 status, so the user sees the server's message either
            // way.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    private SaveSelectRawMaterialPost saveSelectRawMaterialPost = new SaveSelectRawMaterialPost(new AsyCallBack<SaveSelectRawMaterialBean>() {
        @Override
        public void onSuccess(String toast, int type, SaveSelectRawMaterialBean saveSelectRawMaterialBean) throws Exception {
            // On success, the order details screen is refreshed, the raw-material selection screen
            // is closed through ActivityStack, and then this screen finishes.
            if (saveSelectRawMaterialBean.getStatus() == 1) {
                try {
                    ((OrderDetailsPurchasingActivity.CallBack) getAppCallBack(OrderDetailsPurchasingActivity.class)).onRefesh();
                } catch (Exception e) {

                }

                ActivityStack.finishActivity(SelectRawMaterialActivity.class);
                finish();
            }

            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Opens a date picker preset to today and writes the picked date into textView as
     * year-month-day.
     */
    private void initTime(TextView textView) {


        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);


        Calendar calendar = Calendar.getInstance();
        //设置年月
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the next line adds 1 to match the picker; for example,
        // index 2 becomes month 3.
        int month = calendar.get(Calendar.MONTH);
        month += 1;
        //设置日期
        int day = calendar.get(Calendar.DATE);

        // Limits the year wheel to the range 2000 through 2050.
        picker.setRange(2000, 2050);//年费围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
               // The three strings from the picker are joined with "-" and no further formatting
               // is applied here.
               textView.setText(year+"-"+month+"-"+day);
            }
        });


        // While the user scrolls, the title shows the date with the wheel just moved plus the
        // picker's current values for the other two parts.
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
     * A non-static inner class, so the selection screens can write this activity's view and id
     * fields through it.
     */
    public class CallBack implements AppCallBack {
        public void onSelectClient(String client, int id) {
            tvSelectSupplier.setText(client);
            // The numeric id is stored as a String because that is how it is sent as the post's
            // supplier field.
            supplierId = id + "";
        }

        public void onSelectWarehouse(SelectWarehouseBean.DataBean bean){
            tvSelectWarehouse.setText(bean.getName());
            // Stored as a String like supplierId and copied to the post's house_id when the user
            // confirms.
            house_id = bean.getId()+"";
        }
    }

    /**
     * Left empty, so no data is loaded when the screen opens; every value comes from user input or
     * the selection callbacks.
     */
    @Override
    protected void initData() {

    }
}
