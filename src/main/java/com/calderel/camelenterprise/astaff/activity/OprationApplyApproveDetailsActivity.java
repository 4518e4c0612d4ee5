/*
 * Shows one application record's details as a read-only screen. StartActivity puts log_id,
 * out_type and company_id into the intent, and initView reads them back. initData then sets up the
 * product list and sends the detail request with company_id and log_id, so it depends on initView
 * having run first. When the request succeeds, the callback fills every view and stores the
 * response bean. The title's right-hand action reads that stored bean, so it does nothing until a
 * successful response has arrived.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;
import com.calderel.camelenterprise.bean.SelectProductEditBean;
import com.calderel.camelenterprise.bean.SellAndReturnBillsDetailsBean;
import com.calderel.camelenterprise.conn.OprationApplyApproveDetailsPost;
import com.calderel.camelenterprise.dialog.BlueTipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the radio group listener so that a change of send type swaps the driver row for the
 * logistics rows. This happens both when the user changes it and when the response callback checks
 * a button.
 */
public class OprationApplyApproveDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;

    @BindView(R.id.iv_delivery_tips)
    ImageView ivDeliveryTips;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_add_address)
    ImageView tvAddAddress;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_select_customer)
    TextView tvSelectCustomer;
    @BindView(R.id.tv_select_procudt)
    TextView tvSelectProcudt;

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_zi_price)
    TextView tvZiPrice;
    @BindView(R.id.tv_wai_price)
    TextView tvWaiPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;

    @BindView(R.id.tv_select_loginst)
    TextView tvSelectLoginst;
    @BindView(R.id.tv_loginst_number)
    EditText tvLoginstNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_select_loginst)
    LinearLayout llSelectLoginst;
    @BindView(R.id.ll_select_loginst_number)
    LinearLayout llSelectLoginstNumber;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;
    @BindView(R.id.ll_diriver)
    LinearLayout llDiriver;
    @BindView(R.id.ll_imputed_price)
    LinearLayout llImputedPrice;





    /**
     * Not picked by the user here: the success callback rebuilds it from the response's
     * client_info and user_id.
     */
    private ProductSelectClientBean.DataBean.ClientListBean clientListBean;

    private ClientAddressBean clientAddressBean;
    private CargoStorageProductAdapter cargoStorageProductAdapter;
    /**
     * drive_id is filled only for send type 1, and logisticsCode only for other send types, so at
     * most one of them is set from a given response.
     */
    private int drive_id;
    private String logisticsCode;
    private String address_id;
    /**
     * Starts as "1". It is overwritten from the response and again by onCheckedChanged, which the
     * callback's setChecked call also triggers.
     */
    private String send_type = "1";
    private SellAndReturnBillsDetailsBean sellAndReturnBillsDetailsBean;
    private int log_id;
    private String company_id;
    private int out_type;
    private String title;


    /**
     * Created when the activity object is built. Its parameters are filled and the request is run
     * only in initData.
     */
    private OprationApplyApproveDetailsPost sellAndReturnBillsDetailsPost =  new OprationApplyApproveDetailsPost(new AsyCallBack<SellAndReturnBillsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, SellAndReturnBillsDetailsBean o) throws Exception {
            // A status of 1 means the payload can be read. Any other status shows the server's
            // toast text and leaves every view untouched.
            if(o.getStatus()==1){
                sellAndReturnBillsDetailsBean = o;
                tvDeliveryTime.setText(o.getData().getSend_time());
                tvSelectCustomer.setText(o.getData().getClient_info().getNickname()+" "+o.getData().getClient_info().getDiscount());
                clientListBean = new ProductSelectClientBean.DataBean.ClientListBean();
                clientListBean.setNickname(o.getData().getClient_info().getNickname());
                clientListBean.setUser_id(o.getData().getUser_id());
                clientListBean.setDiscount(o.getData().getClient_info().getDiscount());
                clientListBean.setMobile(o.getData().getClient_info().getMobile());
                // If the product list is null or empty, the list stays unfilled, the product hint
                // is kept, and the imputed price block keeps its layout visibility.
                if(o.getData().getProducts()!=null){
                    if(o.getData().getProducts().size()>0){
                        tvSelectProcudt.setHint("");
                        SelectProductEditBean selectProductEditBean = new SelectProductEditBean();
                        List<SelectProductEditBean.DataBean> otherPrice = new ArrayList<>();
                        // Maps each response product to an edit row: price becomes new_price,
                        // stock becomes number, pro_num becomes zi_number, buy_num becomes
                        // wai_number, buy_jia becomes wai_price and buy_name becomes wai_desc.
                        // Each row is marked as not using the old price.
                        for (int i = 0; i <o.getData().getProducts().size(); i++) {
                            SelectProductEditBean.DataBean dataBean = new SelectProductEditBean.DataBean();
                            dataBean.setOldPrice(false);
                            dataBean.setName(o.getData().getProducts().get(i).getName());
                            dataBean.setNew_price(o.getData().getProducts().get(i).getPrice());
                            dataBean.setNumber(o.getData().getProducts().get(i).getStock());
                            dataBean.setZi_number(o.getData().getProducts().get(i).getPro_num());
                            dataBean.setWai_number(o.getData().getProducts().get(i).getBuy_num());
                            dataBean.setStock_id(o.getData().getProducts().get(i).getStock_id());
                            dataBean.setWai_price(o.getData().getProducts().get(i).getBuy_jia());
                            dataBean.setWai_desc(o.getData().getProducts().get(i).getBuy_name());
                            otherPrice.add(dataBean);
                        }
                        selectProductEditBean.setData(otherPrice);
                        llImputedPrice.setVisibility(View.VISIBLE);
                        cargoStorageProductAdapter.setList(selectProductEditBean.getData());
                    }
                }
                tvZiPrice.setText("自产销售额："+o.getData().getPro_price()+"元");
                tvWaiPrice.setText("外采销售额："+o.getData().getBuy_price()+"元");
                String discount = clientListBean.getDiscount();
                // Picks the label by whether the discount contains any digit. For example, a
                // discount of "9.5" gives the discount label, while an empty string or text with
                // no digits gives the current price label. The amount shown is vip_price in both
                // cases.
                if(clientListBean!=null&& discount!=null && isContainsNum(discount)){
                    tvDiscountPrice.setText("折扣价: "+o.getData().getVip_price()+"元");
                }else{
                    tvDiscountPrice.setText("现价: "+o.getData().getVip_price()+"元");
                }
                tvOriginalPrice.setText("原价: "+o.getData().getTotal_price()+"元");

                // Stores the numeric send type as text, so 2 becomes "2". A value of 1 takes the
                // driver branch, and every other value takes the logistics branch.
                send_type = o.getData().getSend_type()+"";
                if(o.getData().getSend_type()==1){
                    // Checking the button fires onCheckedChanged, because initView registered the
                    // listener. That call shows the driver row and hides the logistics rows, even
                    // though the buttons are disabled.
                    rbOne.setChecked(true);
                    drive_id = o.getData().getDrive_info().getDrive_id();
                    tvSelectDriver.setText(o.getData().getDrive_info().getName()+" "+o.getData().getDrive_info().getCart_num()+" "+o.getData().getDrive_info().getMobile());
                }else{
                    // Fills the logistics name and tracking number, and keeps the logistics code
                    // in a field. onCheckedChanged makes these rows visible.
                    rbTwo.setChecked(true);
                    logisticsCode = o.getData().getWuliu_info().getCode();
                    tvSelectLoginst.setText( o.getData().getWuliu_info().getName());
                    tvLoginstNumber.setText( o.getData().getWuliu_info().getWlsn());
                }

                tvSelectAddress.setText(o.getData().getAddress());//配送地址

                etRemark.setText(o.getData().getDesc());//订单备注

                if (TextUtils.isEmpty( tvSelectCustomer.getText().toString())){
                    UtilToast.show( tvSelectCustomer.getHint().toString());
                    return;
                }

                if(o.getData().getStatus()==0){
                    tvSubmit.setVisibility(View.VISIBLE);
                }else{
                    tvSubmit.setVisibility(View.GONE);
                }
                 tvSubmit.setVisibility(View.GONE);
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {

        // Missing extras fall back to 0 for the two integers. company_id is read as a string and
        // may be null.
        log_id = getIntent().getIntExtra("log_id",0);
        out_type = getIntent().getIntExtra("out_type",0);
        company_id = getIntent().getStringExtra("company_id");
        setTitleName("归属单据详情");
        setRightName("修改申请记录");
        setAppCallBack(new CallBack());
        rgType.setOnCheckedChangeListener(this);
        // The strike-through is OR-ed in, so anti-aliasing is kept.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Disabling both buttons stops the user from changing the send type. Calls to setChecked
        // from code still work, so the loaded value can still be shown.
        rbOne.setEnabled(false);
        rbTwo.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_and_return_bills_details;
    }

    @Override
    protected void initData() {
        // Hides the delivery tips icon before the adapter is attached and the request is sent.
        ivDeliveryTips.setVisibility(View.GONE);
        cargoStorageProductAdapter = new CargoStorageProductAdapter();
        rvView.setAdapter(cargoStorageProductAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent with the values read from the intent in initView.
        sellAndReturnBillsDetailsPost.company_id = company_id;
        sellAndReturnBillsDetailsPost.log_id = log_id;
        sellAndReturnBillsDetailsPost.execute(true);
    }


    /**
     * The extra keys here must match the ones initView reads. Otherwise the screen loads with
     * log_id 0 and a null company_id.
     */
    public static void StartActivity(Context context,int log_id,int out_type,String company_id) {
        context.startActivity(new Intent(context, OprationApplyApproveDetailsActivity.class)
                .putExtra("log_id",log_id)
                .putExtra("out_type",out_type)
                .putExtra("company_id",company_id));
    }


    @OnClick({R.id.title_right_name, R.id.rb_one, R.id.rb_two, R.id.ll_diriver, R.id.iv_delivery_tips, R.id.tv_delivery_time, R.id.tv_select_address, R.id.tv_add_address, R.id.tv_select_loginst, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // The bean is null until the first successful response, so a tap made while the
                // request is still loading is ignored.
                if (sellAndReturnBillsDetailsBean != null) {
                    // Uses out_type from the loaded response, not the out_type extra read in
                    // initView.
                    AmendApplyRecordActivity.StartActivity(this,sellAndReturnBillsDetailsBean.getData().getOut_type(),log_id);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
            case R.id.rb_one:
                send_type = "1";
                llDiriver.setVisibility(View.VISIBLE);
                llSelectLoginst.setVisibility(View.GONE);
                llSelectLoginstNumber.setVisibility(View.GONE);

                break;
            case R.id.rb_two:
                send_type = "2";
                llDiriver.setVisibility(View.GONE);
                llSelectLoginst.setVisibility(View.VISIBLE);
                llSelectLoginstNumber.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * An empty implementation passed to setAppCallBack in initView, so no app-level callbacks are
     * handled by this screen.
     */
    public class CallBack implements AppCallBack {

    }
    /**
     * Builds a tips popup anchored just below the given view, with a blurred background. The popup
     * does not open the soft keyboard and is shown at once.
     */
    private void showPartShadow(View view, String hintTxt) {
        BlueTipsPopupView popupView = (BlueTipsPopupView) new XPopup.Builder(OprationApplyApproveDetailsActivity.this).hasBlurBg(true) // 开启阴影
                .atView(view)
                .popupPosition(PopupPosition.Bottom)//手动指定位置
                .offsetY(2) // y方向偏移2
                .autoOpenSoftInput(false)
                .asCustom(new BlueTipsPopupView(OprationApplyApproveDetailsActivity.this, hintTxt));
        popupView.show();
    }


    /**
     * 判断字符串中是否包含数字
     *
     * @param content String
     * @return true 包含  false 不包含
     */
    public static boolean isContainsNum(String content) {
        // Scans from the start and stops at the first digit. For example, "VIP9" returns true at
        // index 3, and an empty string returns false without looping. Character.isDigit also
        // counts Unicode digits beyond ASCII. A null argument throws when length() is called.
        boolean flag = false;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (Character.isDigit(c)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 校验String是否全是数字
     *
     * @param input 待校验的值
     * @return 结果
     */
    public static boolean isInteger(String input) {
        // The pattern allows an optional sign followed by zero or more digits. So "-12" matches,
        // and so do "", "+" and "-", while "1.5" and "12a" do not. The pattern is compiled again
        // on every call.
        Matcher mer = Pattern.compile("^[-\\+]?[\\d]*$").matcher(input);
        return mer.matches();
    }
}
