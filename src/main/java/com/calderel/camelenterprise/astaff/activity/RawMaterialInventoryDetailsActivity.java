/*
 * Shows one raw material record for editing and sends the edited values back. initData reads
 * mater_id from the launching intent and runs the details request. Its success handler fills the
 * form and keeps the loaded bean, supplier id, warehouse id, material type and low-stock status in
 * fields. The radio group, the dispose rows, the date picker and CallBack update those fields, and
 * the save tap copies them into the save request. After a successful save it asks
 * RawMaterialInventoryActivity's registered callback to refresh, then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RawMaterialInventoryDetailsBean;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.RawMaterialInventoryDetiailsPost;
import com.calderel.camelenterprise.conn.SaveRawMaterialInventoryPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class RawMaterialInventoryDetailsActivity extends BaseActivity  implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_max_inventory)
    EditText etMaxInventory;
    @BindView(R.id.et_min_inventory)
    EditText etMinInventory;
    @BindView(R.id.ll_no_dispose)
    LinearLayout llNoDispose;
    @BindView(R.id.ll_dispose_ing)
    LinearLayout llDisposeIng;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_raw_name)
    EditText etRawName;
    @BindView(R.id.et_raw_series_number)
    EditText etRawSeriesNumber;
    @BindView(R.id.et_raw_spec)
    EditText etRawSpec;
    @BindView(R.id.et_raw_quantity)
    TextView etRawQuantity;
    @BindView(R.id.et_raw_unit)
    EditText etRawUnit;
    @BindView(R.id.et_raw_price)
    EditText etRawPrice;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.tv_entering_time)
    TextView tvEnteringTime;

    /**
     * Stays null until the details request succeeds with status 1. The save branch returns early
     * while it is null, and it later reads the original serial number from this bean.
     */
    private RawMaterialInventoryDetailsBean rawMaterialInventoryDetailsBean;

    /**
     * Sent as the save request's low_status. It is "0" after a type 2 record loads or
     * ll_no_dispose is tapped, and "1" after ll_dispose_ing is tapped. Otherwise it stays null.
     */
    private String low_status;//是否处理库存管理
    /**
     * Starts as the loaded supplier value, the same string shown in tvSelectSupplier.
     * onSelectClient replaces it with the chosen id as text, so id 42 becomes "42".
     */
    private String supplierId;//供应商
    @BindView(R.id.et_raw_desc)
    EditText etRawDesc;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    /**
     * Stays 0 until the record loads or a warehouse is chosen, and it is copied to the save
     * request without a check.
     */
    private int house_id;//仓库id
    /**
     * Comes from the intent extra and is 0 when the extra is absent.
     */
    private int mater_id;//原材料ID
    /**
     * Holds "1" or "2" as chosen in rgType, or else the loaded value turned into text.
     */
    private String mater_type;//原材料类型


    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_inventory_details;
    }

    @Override
    protected void initView() {

        // The right title text serves as the save button; its clicks reach onViewClicked under
        // title_right_name.
        setRightName("保存");

        // After loading, onSelectClient and onSelectWarehouse on this CallBack are the only code
        // here that changes supplierId and house_id.
        setAppCallBack(new CallBack()); // 添加监听.
        rgType.setOnCheckedChangeListener(this);

    }


    @Override
    protected void initData() {
        // A missing extra gives 0, and 0 is still sent as the request parameter.
        mater_id = getIntent().getIntExtra("mater_id", 0);
        rawMaterialInventoryDetiailsPost.mater_id = mater_id; // 参数.
        // The form stays empty, and saving does nothing, until this request succeeds with status
        // 1.
        rawMaterialInventoryDetiailsPost.execute(true);
    }

    /**
     * Built when the activity instance is created. Its success handler writes straight into the
     * bound view fields and into the state fields that saving reads.
     */
    public RawMaterialInventoryDetiailsPost rawMaterialInventoryDetiailsPost = new RawMaterialInventoryDetiailsPost(new AsyCallBack<RawMaterialInventoryDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, RawMaterialInventoryDetailsBean loginBean) throws Exception {

            // Any status other than 1 keeps the previous form contents and only shows the server
            // message.
            if(loginBean.getStatus() == 1){
                rawMaterialInventoryDetailsBean = loginBean;
                setTitleName(loginBean.getData().getName());
                etMaxInventory.setText(loginBean.getData().getTop());
                etMinInventory.setText(loginBean.getData().getBottom());
                // Type 2 shows the dispose section and sets low_status to "0". Other types hide
                // the section and leave low_status as it was.
                if (loginBean.getData().getType() == 2) {
                    llDispose.setVisibility(View.VISIBLE);
                    low_status = "0";
                } else {
                    llDispose.setVisibility(View.GONE);
                }
                // Concatenation turns the value into text, so 1 becomes "1". A value other than 1
                // or 2, such as 3, checks neither button but is still kept and sent on save.
                mater_type = loginBean.getData().getMater_type()+"";
                switch (mater_type){
                    case "1":
                        rbOne.setChecked(true);
                        break;
                    case "2":
                        rbTwo.setChecked(true);
                        break;
                }
                supplierId = loginBean.getData().getSuplier();
                etRawName.setText(loginBean.getData().getName());
                etRawSeriesNumber.setText(loginBean.getData().getMater_sn());
                etRawSpec.setText(loginBean.getData().getSpec());
                etRawQuantity.setText(loginBean.getData().getNumber());
                etRawUnit.setText(loginBean.getData().getUnit());
                etRawPrice.setText(loginBean.getData().getPrice());
                tvSelectSupplier.setText(loginBean.getData().getSuplier());
                etRawDesc.setText(loginBean.getData().getDesc());
                tvEnteringTime.setText(loginBean.getData().getBuy_time());
                tvSelectWarehouse.setText(loginBean.getData().getHouse_name());
                house_id = loginBean.getData().getHouse_id();
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }
    });

    /**
     * Opens this screen for one material; mater_id travels as an int extra that initData reads
     * back.
     */
    public static void StartActivity(Context context, int mater_id)
    {
        Intent intent = new Intent(context, RawMaterialInventoryDetailsActivity.class); // 新建意图.
        intent.putExtra("mater_id",mater_id);
        context.startActivity(intent); // 打开界面.
    }

    /**
     * Takes values picked on other screens. Each method updates both the visible text and the id
     * field that the save request later reads.
     */
    public class CallBack implements AppCallBack {

        /**
         * The id is stored as text because the save request's supplier field takes supplierId as
         * it is.
         */
        public void onSelectClient(String name, int id) {
            tvSelectSupplier.setText(name);
            supplierId = id + "";
        }

        public void onSelectWarehouse(SelectWarehouseBean.DataBean bean) {
            tvSelectWarehouse.setText(bean.getName());
            house_id = bean.getId();
        }
    }




    /**
     * Saving copies top, bottom, mater_id, low_status, mater_type, old_mater_sn and house_id
     * without checks. It then checks name, serial number, spec, unit, price, supplier, entry time
     * and description in that order. The first empty one shows its hint as a toast and stops the
     * save, and values already copied stay on the request. Quantity is never sent. Nothing is
     * saved until the record has loaded.
     */
    @OnClick({R.id.ll_no_dispose, R.id.ll_dispose_ing,R.id.tv_select_supplier,R.id.tv_entering_time,R.id.tv_select_warehouse,R.id.title_right_name})
    public void onViewClicked(View view) {
        // The two dispose rows act as a two-way choice. Each sets low_status and swaps the images
        // of both rows through setType.
        switch (view.getId()) {
            case R.id.ll_no_dispose:
                low_status = "0";
                setType(llNoDispose, true);
                setType(llDisposeIng, false);
                break;
            case R.id.ll_dispose_ing:
                low_status = "1";
                setType(llNoDispose, false);
                setType(llDisposeIng, true);
                break;
            case R.id.tv_select_supplier:
                startVerifyActivity(SelectSupplierActivity.class);
                break;
            case R.id.tv_entering_time:
                initTime(tvEnteringTime);
                break;
            case R.id.tv_select_warehouse:
                startVerifyActivity(SelectRawWarehouseActivity.class);
                break;
            case R.id.title_right_name:

                // Saving is blocked before the details load because old_mater_sn below is read
                // from the loaded bean.
                if (rawMaterialInventoryDetailsBean == null) {
                    return;
                }

                saveRawMaterialInbentoryPost.top = etMaxInventory.getText().toString();
                saveRawMaterialInbentoryPost.bottom = etMinInventory.getText().toString();
                saveRawMaterialInbentoryPost.mater_id = mater_id;
                saveRawMaterialInbentoryPost.low_status = low_status;
                saveRawMaterialInbentoryPost.mater_type = mater_type;
                // Sends the serial number as it was loaded, next to the possibly edited mater_sn,
                // so the request carries both the old and the new value.
                saveRawMaterialInbentoryPost.old_mater_sn = rawMaterialInventoryDetailsBean.getData().getMater_sn();
                saveRawMaterialInbentoryPost.house_id = house_id;

                // Each checked field needs a hint in the layout, because that hint text becomes
                // the toast when the field is empty.
                if(TextUtils.isEmpty(etRawName.getText().toString())){
                    UtilToast.show(etRawName.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.name = etRawName.getText().toString();
                }

                if(TextUtils.isEmpty(etRawSeriesNumber.getText().toString())){
                    UtilToast.show(etRawSeriesNumber.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.mater_sn = etRawSeriesNumber.getText().toString();
                }

                if(TextUtils.isEmpty(etRawSpec.getText().toString())){
                    UtilToast.show(etRawSpec.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.spec = etRawSpec.getText().toString();
                }

                if(TextUtils.isEmpty(etRawUnit.getText().toString())){
                    UtilToast.show(etRawUnit.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.unit = etRawUnit.getText().toString();
                }

                if(TextUtils.isEmpty(etRawPrice.getText().toString())){
                    UtilToast.show(etRawPrice.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.price = etRawPrice.getText().toString();
                }

                if(TextUtils.isEmpty(tvSelectSupplier.getText().toString())){
                    UtilToast.show(tvSelectSupplier.getHint().toString());
                    return;
                }else{
                    // m_sup gets the displayed supplier text and supplier gets supplierId. Right
                    // after loading, both hold the same loaded value.
                    saveRawMaterialInbentoryPost.m_sup = tvSelectSupplier.getText().toString();
                    saveRawMaterialInbentoryPost.supplier = supplierId;
                }

                if(TextUtils.isEmpty(tvEnteringTime.getText().toString())){
                    UtilToast.show(tvEnteringTime.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.buy_time = tvEnteringTime.getText().toString();
                }

                if(TextUtils.isEmpty(etRawDesc.getText().toString())){
                    UtilToast.show(etRawDesc.getHint().toString());
                    return;
                }else{
                    saveRawMaterialInbentoryPost.desc = etRawDesc.getText().toString();
                }


                saveRawMaterialInbentoryPost.execute(true);

                break;
        }
    }

    /**
     * 设置类型
     */
    public void setType(LinearLayout linearLayout, boolean isCheck) {
        // Expects the row's first child to be an ImageView. The checked state gets the first image
        // and the unchecked state gets the second.
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        imageView.setImageResource(isCheck ? R.mipmap.img_regoster_point : R.mipmap.img_register_quan);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps mater_type in step with the radio group; any other id leaves it unchanged.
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
     * Shows the server message for every response. On status 1 it refreshes the list screen and
     * finishes.
     */
    private SaveRawMaterialInventoryPost saveRawMaterialInbentoryPost = new SaveRawMaterialInventoryPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean responseInfo) throws Exception {

            UtilToast.show(toast);
            if(responseInfo.getStatus() == 1){

                // Any exception from the lookup, the cast or the refresh is ignored, so a missing
                // or differently typed callback still lets the screen close.
                try
                {
                     ((RawMaterialInventoryActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RawMaterialInventoryActivity.class)).onRefesh(); // 刷新界面.
                } catch (Exception e)
                {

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
     * Opens a date picker preset to today and writes the chosen date into timeView as year, month
     * and day joined by hyphens.
     */
    private void initTime(TextView timeView) {

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year, month, day;
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches the picker's months, which start at 1.
        // The third month reads 2 and becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Only years from 2000 to 2050 can be picked.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                timeView.setText(year + "-" + month + "-" + day);
            }
        });
        // Keeps the title showing the date while the wheels move, combining the wheel just turned
        // with the picker's other current selections.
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

}
