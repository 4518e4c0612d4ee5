/*
 * Shows one stocked product's details for editing and saves them back. initData sends the stock id
 * to the details request. Its success callback fills the form only on the first response, and on
 * every response rebuilds a flat list of spec headers and attribute rows for the adapter. Choosing
 * a product type through the registered CallBack sets goods_type and reruns initData, so later
 * responses only reload the spec list. The radio groups and the two dispose rows keep count_type,
 * night_set and low_status in fields. Tapping the title's right text checks the form in a fixed
 * order, builds the attr string and posts everything; on success it refreshes the product list
 * screen and closes this one.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductInventroySpecAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;
import com.calderel.camelenterprise.bean.ProductInventoryDetailsBean;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.InventoryThresholdPost;
import com.calderel.camelenterprise.conn.ProductInventoryDetiailsPost;
import com.calderel.camelenterprise.view.MyRadioGroup;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the checked-change listener for both radio groups; their button ids are distinct, so one
 * switch in onCheckedChanged serves both.
 */
public class ProductInventoryDetailsActivity extends BaseActivity implements MyRadioGroup.OnCheckedChangeListener{


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.et_max_inventory)
    EditText etMaxInventory;
    @BindView(R.id.et_min_inventory)
    EditText etMinInventory;
    @BindView(R.id.ll_no_dispose)
    LinearLayout llNoDispose;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_dispose_ing)
    LinearLayout llDisposeIng;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rg_type)
    MyRadioGroup rgType;
    @BindView(R.id.ll_salary_coefficient)
    LinearLayout llSalaryCoefficient;
    @BindView(R.id.ll_night_coefficient)
    LinearLayout llNightCoefficient;
    @BindView(R.id.rb_night_setting_one)
    RadioButton rbNightSettingOne;
    @BindView(R.id.rb_night_setting_two)
    RadioButton rbNightSettingTwo;
    @BindView(R.id.rg_night_setting)
    MyRadioGroup rgNightSetting;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_salary_coefficient)
    EditText etSalaryCoefficient;
    @BindView(R.id.et_night_coefficient)
    EditText etNightCoefficient;


    @BindView(R.id.tv_select_product_type)
    TextView tvSelectProductType;
    @BindView(R.id.et_serial_number)
    EditText etSerialNumber;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_spec)
    EditText etProductSpec;
    @BindView(R.id.et_product_volume)
    EditText etProductVolume;
    @BindView(R.id.et_order_quantity)
    TextView etOrderQuantity;
    @BindView(R.id.et_product_unit)
    EditText etProductUnit;
    @BindView(R.id.et_product_price)
    EditText etProductPrice;
    @BindView(R.id.tv_entering_time)
    TextView tvEnteringTime;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    /**
     * Created in initView, which must run before any details response arrives, because the success
     * callback calls setList on it.
     */
    private ProductInventroySpecAdapter productInventroySpecAdapter;

    /**
     * One buffer that is cleared and refilled on each successful details response. Header entries
     * wrap a spec group and the entries after them wrap that group's attribute items; the save
     * step casts every non-header entry's object to AttrBean.
     */
    private  List<MySection> list=new ArrayList<>();

    /**
     * Taken from the launching intent (0 if the extra is absent) and sent with both the details
     * request and the save request.
     */
    private int stock_id;
    /**
     * Holds "0" or "1" for the dispose choice. Loading sets it to "0" only when the base info type
     * is 2; otherwise it stays null until one of the two dispose rows is tapped.
     */
    private String low_status;
    /**
     * String form of the checked calculation button, "0" to "3", kept in step by the load and by
     * onCheckedChanged.
     */
    private String count_type;
    /**
     * "0" or "1", copied from the base info on load and changed by the night-setting group.
     */
    private String night_set;
    /**
     * Built from scratch at save time from the adapter's attribute rows.
     */
    private String attr;
    /**
     * Still null when the first details request is sent, because initData runs before any
     * response. Later it holds the id from the loaded base info or from a product-type selection.
     */
    private String goods_type;
    /**
     * Comes from the loaded base info, then from any warehouse selection; sent unchanged at save.
     */
    private int house_id;
    /**
     * True until the first successful response has filled the form. Later responses, such as the
     * reload after a product-type change, skip the base-info block so the user's edits are not
     * overwritten.
     */
    private boolean isFirst=true;



    public ProductInventoryDetiailsPost productInventoryDetiailsPost = new ProductInventoryDetiailsPost(new AsyCallBack<ProductInventoryDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ProductInventoryDetailsBean productInventoryDetailsBean) throws Exception {
            // Any status other than 1 only shows the server's message.
            if(productInventoryDetailsBean.getStatus()==1){
                if(isFirst) {
                    setTitleName(productInventoryDetailsBean.getData().getBase_info().getName());
                    etMaxInventory.setText(productInventoryDetailsBean.getData().getBase_info().getTop());
                    etMinInventory.setText(productInventoryDetailsBean.getData().getBase_info().getBottom());
                    // Base info type 2 reveals the dispose section and starts low_status at "0";
                    // any other type hides it.
                    if (productInventoryDetailsBean.getData().getBase_info().getType() == 2) {
                        llDispose.setVisibility(View.VISIBLE);
                        low_status = "0";
                    } else {
                        llDispose.setVisibility(View.GONE);
                    }
                    // The numeric count type is kept as a string for the save request. For
                    // example, 2 becomes "2", checks the third button and hides both coefficient
                    // rows.
                    count_type = "" + productInventoryDetailsBean.getData().getBase_info().getCount_type();
                    switch (productInventoryDetailsBean.getData().getBase_info().getCount_type()) {
                        case 0:
                            rbOne.setChecked(true);
                            llSalaryCoefficient.setVisibility(View.VISIBLE);
                            llNightCoefficient.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            rbTwo.setChecked(true);
                            llSalaryCoefficient.setVisibility(View.VISIBLE);
                            llNightCoefficient.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            rbThree.setChecked(true);
                            llSalaryCoefficient.setVisibility(View.GONE);
                            llNightCoefficient.setVisibility(View.GONE);
                            break;
                        case 3:
                            rbFour.setChecked(true);
                            llSalaryCoefficient.setVisibility(View.VISIBLE);
                            llNightCoefficient.setVisibility(View.VISIBLE);
                            break;
                    }
                    night_set = productInventoryDetailsBean.getData().getBase_info().getNight_set();
                    // Any night_set other than "0" checks the second night option.
                    if (night_set.equals("0")) {
                        rbNightSettingOne.setChecked(true);
                    } else {
                        rbNightSettingTwo.setChecked(true);
                    }
                    etDesc.setText(productInventoryDetailsBean.getData().getBase_info().getDesc());
                    tvSelectProductType.setText(productInventoryDetailsBean.getData().getBase_info().getGoods_type());
                    etSalaryCoefficient.setText(productInventoryDetailsBean.getData().getBase_info().getCount_value());
                    etNightCoefficient.setText(productInventoryDetailsBean.getData().getBase_info().getNight_value());
                    tvSelectProductType.setText(productInventoryDetailsBean.getData().getBase_info().getGoods_type());
                    etSerialNumber.setText(productInventoryDetailsBean.getData().getBase_info().getSeries());
                    etProductName.setText(productInventoryDetailsBean.getData().getBase_info().getName());
                    etProductSpec.setText(productInventoryDetailsBean.getData().getBase_info().getProduct_spec());
                    etProductVolume.setText(productInventoryDetailsBean.getData().getBase_info().getVolume());
                    etOrderQuantity.setText(productInventoryDetailsBean.getData().getBase_info().getNum());
                    etProductUnit.setText(productInventoryDetailsBean.getData().getBase_info().getUnit());
                    etProductPrice.setText(productInventoryDetailsBean.getData().getBase_info().getPrice());
                    tvEnteringTime.setText(productInventoryDetailsBean.getData().getBase_info().getAdd_time());
                    tvSelectWarehouse.setText(productInventoryDetailsBean.getData().getBase_info().getHouse_name());
                    // The ids, not the display names, are kept for the save request.
                    goods_type=productInventoryDetailsBean.getData().getBase_info().getGoods_type_id();
                    house_id=productInventoryDetailsBean.getData().getBase_info().getHouse_id();
                    isFirst=false;
                }
                    // The spec list is rebuilt on every successful response, including the reloads
                    // after a product-type change.
                    list.clear();
                if(productInventoryDetailsBean.getData().getSpec()!=null&&productInventoryDetailsBean.getData().getSpec().size()>0) {
                    for (int i = 0; i < productInventoryDetailsBean.getData().getSpec().size(); i++) {
                        // The spec group itself is added as a header row.
                        list.add(new MySection(true, productInventoryDetailsBean.getData().getSpec().get(i)));
                        if (productInventoryDetailsBean.getData().getSpec().get(i).getAttr() != null && productInventoryDetailsBean.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < productInventoryDetailsBean.getData().getSpec().get(i).getAttr().size(); j++) {
                                // Its attribute items follow the header as content rows, in server
                                // order.
                                list.add(new MySection(false, productInventoryDetailsBean.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                }
                // setList runs even without spec groups, so the last type's specs are neither
                // shown nor saved.
                productInventroySpecAdapter.setList(list);
                }else{
                // Shows the message from a response whose status is not 1.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });



    private InventoryThresholdPost inventoryThresholdPost=new InventoryThresholdPost(new AsyCallBack<InfoBean>(){
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown whatever the status; only status 1 goes on to refresh
            // the list screen and close.
            UtilToast.show(toast);
            if(infoBean.getStatus()==1){
                try{
                // Looks up the callback that the product list screen registered with the
                // application. A missing or mismatched entry throws, which the catch below
                // swallows so the screen still closes.
                ProductInventoryActivity.CallBack callBack=(ProductInventoryActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductInventoryActivity.class);
                    callBack.onRefesh();
                }catch (Exception e){
                    // the list screen may not be registered; ignore
                }
                // Closes only after a successful save; on any other status the form stays open for
                // correction.
                finish();

            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_inventory_details;
    }

    @Override
    protected void initView() {
        // The right-hand title text is the save button, handled under title_right_name in
        // onViewClicked.
        setRightName("保存");
        // Registers this screen's CallBack instance with the base activity so selections can be
        // delivered to it.
        setAppCallBack(new CallBack());
        // Both groups report to the same onCheckedChanged.
        rgType.setOnCheckedChangeListener(this);
        rgNightSetting.setOnCheckedChangeListener(this);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes one layout for attribute rows and one for spec-group titles.
        rvView.setAdapter(productInventroySpecAdapter =new ProductInventroySpecAdapter(R.layout.item_new_order_spec_content,R.layout.item_new_order_spec_title));
    }

    @Override
    protected void initData() {
        stock_id=getIntent().getIntExtra("stock_id",0);
        productInventoryDetiailsPost.stock_id=stock_id;
        // Sends the current product type id, which is null on the very first call.
        productInventoryDetiailsPost.goods_type = goods_type;
        productInventoryDetiailsPost.execute(true);
    }

    @OnClick({R.id.tv_entering_time, R.id.tv_select_product_type, R.id.tv_select_warehouse, R.id.ll_no_dispose, R.id.ll_dispose_ing,R.id.iv_question,R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_entering_time:
                initTime(tvEnteringTime);
                break;
            case R.id.tv_select_product_type:
                startVerifyActivity(SelectProductTypeActivity.class);
                break;
            case R.id.tv_select_warehouse:
                startVerifyActivity(SelectProductWarehouseActivity.class);
                break;
            // The two dispose rows act as a pair: tapping one sets low_status and swaps the
            // indicator icons of both.
            case R.id.ll_no_dispose:
                low_status="0";
                setType(llNoDispose,true);
                setType(llDisposeIng,false);
                break;
            case R.id.ll_dispose_ing:
                low_status="1";
                setType(llNoDispose,false);
                setType(llDisposeIng,true);
                break;
            case R.id.iv_question:
                // The question icon toggles the tips text between shown and gone.
                if(tvTips.getVisibility()==View.VISIBLE){
                    tvTips.setVisibility(View.GONE);
                }else{
                    tvTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.title_right_name:
                // Thresholds, stock id, dispose status, count type and both coefficients are
                // copied before any check, so they are set even when a later check stops the save.
                inventoryThresholdPost.top=etMaxInventory.getText().toString();
                inventoryThresholdPost.bottom=etMinInventory.getText().toString();
                inventoryThresholdPost.stock_id=stock_id;
                inventoryThresholdPost.low_status=low_status;
                inventoryThresholdPost.count_type=count_type;
                inventoryThresholdPost.count_value=etSalaryCoefficient.getText().toString();
                inventoryThresholdPost.night_value=etNightCoefficient.getText().toString();

                // The checks run in a fixed order: product type, serial number, name, spec,
                // volume, unit, price, entering time, description. Each passing check copies its
                // value into the request. The first empty field has its hint shown as a toast and
                // no request is sent.
                if(!TextUtils.isEmpty(tvSelectProductType.getText().toString())){
                    inventoryThresholdPost.goods_type=goods_type;
                    // The warehouse text is not checked; the stored house_id is sent as is.
                    inventoryThresholdPost.house_id=house_id;
                    if(!TextUtils.isEmpty(etSerialNumber.getText().toString())){
                        inventoryThresholdPost.series=etSerialNumber.getText().toString();
                        if(!TextUtils.isEmpty(etProductName.getText().toString())){
                            inventoryThresholdPost.name=etProductName.getText().toString();
                            if(!TextUtils.isEmpty(etProductSpec.getText().toString())){
                                inventoryThresholdPost.product_spec=etProductSpec.getText().toString();
                                if(!TextUtils.isEmpty(etProductVolume.getText().toString())){
                                    inventoryThresholdPost.volume=etProductVolume.getText().toString();
                        if(!TextUtils.isEmpty(etProductUnit.getText().toString())){
                            inventoryThresholdPost.unit=etProductUnit.getText().toString();

                                    if(!TextUtils.isEmpty(etProductPrice.getText().toString())){
                                        inventoryThresholdPost.price=etProductPrice.getText().toString();
                                        if(!TextUtils.isEmpty(tvEnteringTime.getText().toString())){
                                            inventoryThresholdPost.add_time=tvEnteringTime.getText().toString();
                                            if(!TextUtils.isEmpty(etDesc.getText().toString())){
                                                inventoryThresholdPost.desc=etDesc.getText().toString();
                                                // rebuild the attribute string on every save
                                                attr=null;
                                                // Walks the adapter's current rows, skipping
                                                // spec-group headers.
                                                for(int i=0;i<productInventroySpecAdapter.getData().size();i++){
                                                    MySection mySection=productInventroySpecAdapter.getData().get(i);
                                                    if(!mySection.isHeader()){
                                                        // This cast holds because the details callback wraps
                                                        // only AttrBean objects in non-header sections.
                                                        ProductInventoryDetailsBean.DataBean.SpecBean.AttrBean myObjectBean= (ProductInventoryDetailsBean.DataBean.SpecBean.AttrBean) mySection.getObject();
                                                        // '|' terminates each entry in attr. Any value
                                                        // containing '|' or '-' aborts the whole save with a
                                                        // toast and sends nothing.
                                                        if(myObjectBean.getSpec_item_val().contains("|")||myObjectBean.getSpec_item_val().contains("-")){
                                                            UtilToast.show("填写的内容中不能携带特殊符号哟");
                                                            return;
                                                        }
                                                        // Each row appends its post key, its value and a
                                                        // '|'. For example, keys P1 and P2 with values 10
                                                        // and 20 give "P110|P220|".
                                                        attr=(attr==null?"":attr)+myObjectBean.getPost_val_attr()+myObjectBean.getSpec_item_val()+"|";
                                                        Log.e(TAG,attr);
                                                    }
                                                }
                                                // attr stays null when there are no attribute rows.
                                                inventoryThresholdPost.attr=attr;
                                                inventoryThresholdPost.night_set=night_set;
                                                inventoryThresholdPost.execute(true);
                                            }else{
                                                UtilToast.show(etDesc.getHint().toString());
                                            }
                                        }else{
                                            UtilToast.show(tvEnteringTime.getHint().toString());
                                        }
                                    }else{
                                        UtilToast.show(etProductPrice.getHint().toString());
                                    }

                        }else{
                                    UtilToast.show(etProductUnit.getHint().toString());
                        }
                                }else{
                                    UtilToast.show(etProductVolume.getHint().toString());
                                }
                            }else{
                                UtilToast.show(etProductSpec.getHint().toString());
                            }
                        }else{
                            UtilToast.show(etProductName.getHint().toString());
                        }
                    }else{
                        UtilToast.show(etSerialNumber.getHint().toString());
                    }
                }else{
                    UtilToast.show(tvSelectProductType.getHint().toString());
                }
                break;

        }
    }

    /**
     * 静态启动的方法
     */
    public static void StartActivity(Context context, int stock_id) {
        // initData reads stock_id back from this extra.
        Intent intent =new Intent(context, ProductInventoryDetailsActivity.class);
        intent.putExtra("stock_id",stock_id);
        context.startActivity(intent);
    }

    /**
     * Expects an ImageView as the row's first child; the filled icon marks the selected row and
     * the ring icon the other.
     */
    public void setType(LinearLayout view, boolean isSelect) {
        if (isSelect) {
            ((ImageView) view.getChildAt(0)).setImageResource(R.mipmap.img_regoster_point);
        } else {
            ((ImageView) view.getChildAt(0)).setImageResource(R.mipmap.img_register_quan);
        }
    }

    /**
     * Holds the selection results that come back to this screen once it has been registered in
     * initView.
     */
    public class CallBack implements AppCallBack {

        /**
         * Shows the chosen type name, stores its id as a string and reruns initData. Once the
         * first load has finished, only the spec list is rebuilt.
         */
        public void onSelectProductType(NewOrderGoodsTypeBean.DataBean.GoodsTypeBean goodsTypeBean) {
            tvSelectProductType.setText(goodsTypeBean.getName());
            goods_type=goodsTypeBean.getId()+"";
            initData();
        }

        /**
         * Updates only the label and house_id; unlike a type change, no reload happens.
         */
        public void onSelectWarehouse(SelectWarehouseBean.DataBean dataBean){
            tvSelectWarehouse.setText(dataBean.getName());
            house_id=dataBean.getId();
        }

    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // Keeps count_type and night_set in step with the checked buttons. The coefficient rows
        // are hidden for the third calculation option only.
        switch (checkedId){
            case R.id.rb_one:
                count_type="0";
                llSalaryCoefficient.setVisibility(View.VISIBLE);
                llNightCoefficient.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_two:
                count_type="1";
                llSalaryCoefficient.setVisibility(View.VISIBLE);
                llNightCoefficient.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_three:
                count_type="2";
                // Hiding the rows does not clear them; save still reads both coefficient fields.
                llSalaryCoefficient.setVisibility(View.GONE);
                llNightCoefficient.setVisibility(View.GONE);
                break;
            case R.id.rb_four:
                count_type="3";
                llSalaryCoefficient.setVisibility(View.VISIBLE);
                llNightCoefficient.setVisibility(View.VISIBLE);
                break;
            // The night-setting buttons only record "0" or "1"; no views change.
            case R.id.rb_night_setting_one:
                night_set="0";
                break;
            case R.id.rb_night_setting_two:
                night_set="1";
                break;
        }
    }

    /**
     * 选择时间
     *
     * @param view
     */
    private void initTime(TextView view) {
        // Builds a year-month-day picker that must be dismissed with its own buttons, since
        // outside touches do not cancel it.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int years = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the picker's one-based months.
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Years are limited to 2000 through 2050; the wheels open on today's date.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(years, month, dayOfMonth);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked year, month and day, joined by hyphens, into the view that was
                // passed in.
                view.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title previews the date, using the moved wheel's new value
        // together with the other two current selections.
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
