/*
 * Shows the details of one outbound stock record, chosen by the "log_id" intent extra, and offers
 * actions on it. initView sets up the title bar, registers a refresh callback and attaches the
 * product list adapter. initData sends the detail request, and its success callback fills every
 * view and keeps the response, user_id and old_drive. The click handler needs those saved values
 * to open the re-select and print screens. Until the first response with status 1 arrives, those
 * two clicks do nothing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageRecordDetailsProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.CargoStorageRecordDetailsBean;
import com.calderel.camelenterprise.conn.CargoStorageRecordDetailsPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class CargoStorageRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_outbound_number)
    TextView tvOutboundNumber;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_procudt)
    TextView tvProcudt;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_imputed_price)
    LinearLayout llImputedPrice;
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_adjustment)
    TextView tvAdjustment;
    @BindView(R.id.tv_anew_driver)
    TextView tvAnewDriver;
    @BindView(R.id.tv_zi_price)
    TextView tvZiPrice;
    @BindView(R.id.tv_wai_price)
    TextView tvWaiPrice;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.ll_diriver)
    LinearLayout llDiriver;
    @BindView(R.id.tv_select_loginst)
    TextView tvSelectLoginst;
    @BindView(R.id.ll_select_loginst)
    LinearLayout llSelectLoginst;
    @BindView(R.id.tv_loginst_number)
    EditText tvLoginstNumber;
    @BindView(R.id.ll_select_loginst_number)
    LinearLayout llSelectLoginstNumber;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    /**
     * Record id read from the intent in initData. It is 0 when the extra is absent, and it is
     * passed to every screen this activity opens.
     */
    private int log_id;
    private CargoStorageRecordDetailsProductAdapter cargoStorageRecordDetailsProductAdapter;
    /**
     * Holds the last response whose status was 1. It stays null before that, and onViewClicked
     * checks for null before reading it.
     */
    private CargoStorageRecordDetailsBean cargoStorageRecordDetailsBean;
    /**
     * Both values are copied from the response in onSuccess and passed on to the re-select
     * screens. They stay 0 until a load succeeds.
     */
    private int user_id,old_drive;

    @Override
    protected void initView() {
        setTitleName("出库记录详情");
        setRightName("调整记录");
        // CallBack's onRefresh calls initData again, so a refresh re-sends the detail request for
        // the same log_id.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because onSuccess hands it the product list.
        rvView.setAdapter(cargoStorageRecordDetailsProductAdapter=new CargoStorageRecordDetailsProductAdapter());
    }

    @Override
    protected void initData() {
        // The key must match the one StartActivity puts, or the id falls back to 0.
        log_id = getIntent().getIntExtra("log_id", 0);
        // The request object is a field built with the activity and reused on every call, so the
        // id must be set on it before each execute.
        cargoStorageRecordDetailsPost.log_id = log_id;
        cargoStorageRecordDetailsPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_storage_record_details;
    }

    /**
     * Static launcher. Callers pass the record id, which initData reads back under the same key.
     */
    public static void StartActivity(Context context, int log_id) {
        context.startActivity(new Intent(context, CargoStorageRecordDetailsActivity.class)
                .putExtra("log_id", log_id));
    }

    public class CallBack implements AppCallBack {
        @Override
        public void onRefresh() {
            initData();
        }
    }

    /**
     * tv_print has no bound field; it is wired only to this handler.
     */
    @OnClick({R.id.tv_adjustment, R.id.tv_anew_driver, R.id.title_right_name, R.id.tv_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_adjustment:
                CargoStorageAdjustActivity.StartActivity(this,log_id);
                break;
            case R.id.tv_anew_driver:
                // The response is not loaded yet, so the click is ignored rather than
                // dereferencing null.
                if (cargoStorageRecordDetailsBean == null) break;
                // Uses the same send_type test as onSuccess. A value of "1" opens the driver
                // screen and also passes old_drive. Any other value opens the logistics screen
                // with just log_id and user_id.
                if (cargoStorageRecordDetailsBean.getData().getSend_type().equals("1")) {
                    AnewSelectDirverActivity.StartActivity(this,log_id,old_drive,user_id);
                }else {
                    AnewSelectLogisticsActivity.StartActivity(this,log_id,user_id);
                }
                break;
            case R.id.title_right_name:
                CargoStorageAdjustRecordActivity.StartActivity(this,log_id);
                break;
            case R.id.tv_print:
                if (cargoStorageRecordDetailsBean == null) break;
                // The print URL comes from the stored response, which is why this click also needs
                // the null guard.
                PrintWebActivity.StartActivity(this,"打印详情",cargoStorageRecordDetailsBean.getData().getPrint_url());
                break;
        }
    }

    /**
     * The response callback runs on the shared request object and writes straight into the bound
     * views.
     */
    public CargoStorageRecordDetailsPost cargoStorageRecordDetailsPost = new CargoStorageRecordDetailsPost(new
            AsyCallBack<CargoStorageRecordDetailsBean>() {
                @Override
                public void onSuccess(String toast, int type, CargoStorageRecordDetailsBean b) throws Exception {
                    // Only status 1 fills the screen. Any other status just shows the server's
                    // message and leaves earlier values in place.
                    if (b.getStatus() == 1) {
                        // The bean is stored before the views are filled, so the click handler
                        // sees the same data that is displayed.
                        cargoStorageRecordDetailsBean=b;
                        tvOutboundNumber.setText(b.getData().getOut_sn());
                        tvDeliveryTime.setText(b.getData().getSend_time());
                        // Nickname and discount are joined with one space; for example, nickname
                        // "A" and discount "9" display as "A 9".
                        tvCustomer.setText(b.getData().getClient_info().getNickname()+" "+b.getData().getClient_info().getDiscount());
                        tvDiscountPrice.setText("折扣价："+b.getData().getVip_price()+"元");
                        tvOriginalPrice.setText("原价："+b.getData().getTotal_price()+"元");
                        // OR-ing the strike-through flag into the current flags keeps any paint
                        // flags already set while crossing out the original price.
                        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvZiPrice.setText("自产销售额："+b.getData().getPro_price()+"元");
                        tvWaiPrice.setText("外采销售额："+b.getData().getBuy_price()+"元");
                         // These are saved for the re-select screens launched from onViewClicked.
                         user_id=b.getData().getUser_id();
                         old_drive=b.getData().getDrive_id();
                        // A null or empty description shows the placeholder text instead of a
                        // blank field.
                        if (!TextUtils.isEmpty(b.getData().getDesc())) {
                            tvRemark.setText(b.getData().getDesc());
                        }else {
                            tvRemark.setText("暂无备注");
                        }
                        // Send type "1" shows the driver row and hides both logistics rows; any
                        // other value does the reverse. The action label and the checked radio
                        // button follow the same choice.
                        if (b.getData().getSend_type().equals("1")){
                            llDiriver.setVisibility(View.VISIBLE);
                            llSelectLoginst.setVisibility(View.GONE);
                            llSelectLoginstNumber.setVisibility(View.GONE);
                            tvAnewDriver.setText("重选司机");
                            // Driver name, plate number and mobile are joined with single spaces
                            // into one line.
                            tvSelectDriver.setText(b.getData().getDrive_name()+" "+b.getData().getCart_num()+" "+b.getData().getMobile());
                            rbOne.setChecked(true);
                        }else {
                            llDiriver.setVisibility(View.GONE);
                            llSelectLoginst.setVisibility(View.VISIBLE);
                            llSelectLoginstNumber.setVisibility(View.VISIBLE);
                            tvAnewDriver.setText("重选物流");
                            tvSelectLoginst.setText(b.getData().getWlname());
                            tvLoginstNumber.setText(b.getData().getWlsn());
                            rbTwo.setChecked(true);
                        }
                        tvSelectAddress.setText(b.getData().getAddress());
                        // The price section is made visible and the adapter is filled only for a
                        // non-null, non-empty list. Otherwise both keep whatever state they
                        // already had.
                        if (b.getData().getProducts()!=null && b.getData().getProducts().size()>0){
                            llImputedPrice.setVisibility(View.VISIBLE);
                            cargoStorageRecordDetailsProductAdapter.setList(b.getData().getProducts());
                        }
                    } else {
                        UtilToast.show(toast);
                    }
                }

                @Override
                public void onFail(String toast, int type, Object b) throws Exception {
                    // Request failures only show the supplied message; the stored bean and the
                    // views are left as they were.
                    UtilToast.show(toast);
                }
            });

}
