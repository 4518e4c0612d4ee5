/*
 * Lets staff review and adjust a saved sales bill (out_type 0) or return request (any other
 * out_type), identified by company_id and log_id. initData fetches the bill. Its reply fills the
 * form, turns the bill's products into adapter rows, shows the server's totals and then requests
 * the client's addresses, whose reply decides whether submit stays visible. The inner CallBack is
 * registered in initView and found again through BaseApplication by this class; it takes client,
 * product, driver and logistics selections and recalculates totals. Submit validates the form,
 * serialises the rows to JSON, posts the change and on success refreshes other list screens and
 * closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.bean.DriverListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.LogisticsListBean;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;
import com.calderel.camelenterprise.bean.SelectProductEditBean;
import com.calderel.camelenterprise.bean.SellAndReturnBillsDetailsBean;
import com.calderel.camelenterprise.conn.GetClientAddressPost;
import com.calderel.camelenterprise.conn.SelectProductEditPost;
import com.calderel.camelenterprise.conn.SellAndReturnBillsDetailsPost;
import com.calderel.camelenterprise.conn.SellAndReturnBillsDetailsSubmitPost;
import com.calderel.camelenterprise.dialog.BlueTipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售单/退货申请单调整
 */
public class SellAndReturnBillsDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_procudt)
    TextView tvSelectProcudt;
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
    /**
     * Driver delivery option; checking it sets send_type to 1 in onCheckedChanged.
     */
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    /**
     * Logistics delivery option; checking it sets send_type to 2 and shows the logistics rows.
     */
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Holds the logistics number typed by the user, sent as wlsn when delivery is by logistics.
     */
    @BindView(R.id.tv_loginst_number)
    EditText tvLoginstNumber;
    @BindView(R.id.tv_select_loginst)
    TextView tvSelectLoginst;
    @BindView(R.id.ll_select_loginst)
    LinearLayout llSelectLoginst;
    @BindView(R.id.ll_select_loginst_number)
    LinearLayout llSelectLoginstNumber;
    /**
     * Its text also serves as the check that a driver is chosen: a submit with send_type 1 stops
     * while it is empty.
     */
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;
    @BindView(R.id.ll_diriver)
    LinearLayout llDiriver;
    /**
     * Shows the chosen address; submit sends this text as the address field.
     */
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_add_address)
    ImageView tvAddAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;
    @BindView(R.id.iv_delivery_tips)
    ImageView ivDeliveryTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_select_customer)
    TextView tvSelectCustomer;
    /**
     * Block with the computed prices; hidden when the client changes and shown once product rows
     * arrive.
     */
    @BindView(R.id.ll_imputed_price)
    LinearLayout llImputedPrice;

    /**
     * 0 means a sales bill and any other value a return request; read from the intent and passed
     * on to the amendment-record screen.
     */
    private int out_type;
    /**
     * Id of the bill being adjusted, from the intent; 0 when the extra is absent. It is sent with
     * the detail load and the submit.
     */
    private int log_id;
    /**
     * Sent with the detail load, the product lookup and the submit.
     */
    private String company_id;
    /**
     * Last address list for the client, kept only from replies with status 1; the address picker
     * reads it.
     */
    private ClientAddressBean clientAddressBean;
    /**
     * Set from the picked address item; the submit sends the address text instead.
     */
    private String address_id;
    /**
     * Code of the chosen logistics company, sent as wlname when delivery is by logistics.
     */
    private String logisticsCode;

    /**
     * Driver id from the loaded bill or from onSelectDriver, sent as text when send_type is 1; 0
     * until one is set.
     */
    private int drive_id;

    /**
     * Client of the bill, built from the loaded bill or passed to onSelectClient; its user id
     * drives the address and product requests and its discount text drives the price calculation.
     */
    private ProductSelectClientBean.DataBean.ClientListBean clientListBean;

    /**
     * Holds the editable product rows; its list is the source for both the price totals and the
     * submitted products JSON.
     */
    private CargoStorageProductAdapter cargoStorageProductAdapter;

    /**
     * Non-null only after a load reply with status 1; the address reply uses its status to decide
     * submit visibility.
     */
    private SellAndReturnBillsDetailsBean sellAndReturnBillsDetailsBean;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.title_bar_tv, R.id.title_right_name, R.id.tv_select_procudt, R.id.tv_select_loginst,
            R.id.tv_select_driver, R.id.tv_select_address, R.id.tv_submit, R.id.iv_delivery_tips,
            R.id.tv_delivery_time, R.id.tv_select_customer})
    public void onViewClicked(View view) {
        // Dispatches every bound click; the title text id is listed but its case does nothing.
        switch (view.getId()) {
            case R.id.title_right_name:
                // Opens the amendment records for this bill with the same out_type and log_id.
                AmendApplyRecordActivity.StartActivity(this, out_type, log_id);
                break;
            case R.id.iv_delivery_tips:
                showPartShadow(ivDeliveryTips, "支持1000+可跟踪查询的快递物流方,如物流企业不在可选列表中,您可选司机自送进行备注!");
                break;
            case R.id.title_bar_tv:

                break;
            case R.id.tv_select_procudt:
                // Products can only be picked after a client is chosen, because the product lookup
                // sends the client's user id.
                if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                    startVerifyActivity(SelectProductActivity.class);
                } else {
                    UtilToast.show(tvSelectCustomer.getHint().toString());
                }

                break;
            case R.id.tv_select_customer://选择客户
                startVerifyActivity(ProductSelectClientActivity.class);
                break;
            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_select_driver:
                startVerifyActivity(SelectDriverActivity.class);
                break;
            case R.id.tv_select_loginst:
                startVerifyActivity(SelectLogisticsActivity.class);
                break;
            case R.id.tv_select_address:
                // The picker needs at least one address, and the list comes only from a
                // client-address reply.
                if (clientAddressBean != null && clientAddressBean.getData() != null && clientAddressBean.getData().size() > 0) {
                    SinglePicker picker = new SinglePicker<>(this, clientAddressBean.getData());
                    picker.setCanceledOnTouchOutside(false);
                    // Starts on the first address with wheel cycling off; touching outside does
                    // not close it.
                    picker.setSelectedIndex(0);
                    picker.setCycleDisable(true);
                    picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<ClientAddressBean.DataBean>() {
                        @Override
                        public void onItemPicked(int index, ClientAddressBean.DataBean item) {
                            address_id = item.getId() + "";
                            tvSelectAddress.setText(item.getAddress());
                        }
                    });
                    picker.show();
                } else {
                    UtilToast.show("暂无地址");
                }
                break;
            case R.id.tv_submit:
                // Checks run in order: delivery time, customer, products, remark and, for driver
                // delivery, driver. The first empty one shows that field's hint as a toast and
                // nothing is sent.
                if (!TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    sellAndReturnBillsDetailsSubmitPost.send_time = tvDeliveryTime.getText().toString();
                    if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                        // The user id comes from clientListBean, which is set whenever the
                        // customer label is filled by the load or by onSelectClient.
                        sellAndReturnBillsDetailsSubmitPost.user_id = clientListBean.getUser_id();

                        if (cargoStorageProductAdapter != null && cargoStorageProductAdapter.getData().size() > 0) {
                            // Each row becomes one object. For a row with number 3 and no new
                            // price, the object carries price "0" and stock 3, next to the
                            // self-produced and external-purchase counts, name and price.
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < cargoStorageProductAdapter.getData().size(); i++) {
                                SelectProductEditBean.DataBean dataBean = cargoStorageProductAdapter.getData().get(i);

                                // A JSONException on a row skips jsonArray.put for it, so that row
                                // is left out of the payload while the other rows are still sent.
                                try {

                                    //创建JSONObject并添加数据
                                    JSONObject json = new JSONObject();
                                    json.put("stock_id", dataBean.getStock_id());
                                    if (!TextUtils.isEmpty(dataBean.getNew_price())) {
                                        json.put("price", dataBean.getNew_price());
                                    } else {
                                        json.put("price", "0");
                                    }
                                    json.put("stock", dataBean.getNumber());

                                    json.put("pro_num", dataBean.getZi_number());
                                    json.put("buy_num", dataBean.getWai_number());
                                    json.put("buy_name", dataBean.getWai_desc());
                                    json.put("buy_jia", dataBean.getWai_price());

                                    jsonArray.put(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The whole array goes out as one JSON string in the products field.
                            sellAndReturnBillsDetailsSubmitPost.products = jsonArray.toString();

                            // The remark is required; an empty remark stops the submit.
                            if (!TextUtils.isEmpty(etRemark.getText().toString())) {
                                sellAndReturnBillsDetailsSubmitPost.desc = etRemark.getText().toString();
                                sellAndReturnBillsDetailsSubmitPost.send_type = send_type;
                                // Driver delivery needs a picked driver; logistics delivery sends
                                // the logistics code and the typed number without checking them.
                                if (send_type.equals("1")) {//有司机
                                    if (TextUtils.isEmpty(tvSelectDriver.getText().toString())) {
                                        UtilToast.show(tvSelectDriver.getHint().toString());
                                        return;
                                    }
                                    sellAndReturnBillsDetailsSubmitPost.drive_id = drive_id + "";
                                } else {
                                    sellAndReturnBillsDetailsSubmitPost.wlname = logisticsCode;
                                    sellAndReturnBillsDetailsSubmitPost.wlsn = tvLoginstNumber.getText().toString();
                                }

                                sellAndReturnBillsDetailsSubmitPost.company_id = company_id;
                                sellAndReturnBillsDetailsSubmitPost.log_id = log_id;
                                sellAndReturnBillsDetailsSubmitPost.address = tvSelectAddress.getText().toString();
                                // The reply is handled by the submit callback field declared
                                // below.
                                sellAndReturnBillsDetailsSubmitPost.execute(true);
                            } else {
                                UtilToast.show(etRemark.getHint().toString());
                            }
                        } else {
                            UtilToast.show(tvSelectProcudt.getHint().toString());
                        }


                    } else {
                        UtilToast.show(tvSelectCustomer.getHint().toString());
                    }

                } else {
                    UtilToast.show(tvDeliveryTime.getHint().toString());
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Extras are read under the same keys StartActivity writes; a missing int extra becomes 0,
        // which selects the sales-bill title.
        out_type = getIntent().getIntExtra("out_type", 0);
        log_id = getIntent().getIntExtra("log_id", 0);
        company_id = getIntent().getStringExtra("company_id");
        if (out_type == 0) {
            setTitleName("销售单调整");
        } else {
            setTitleName("退货申请单调整");
        }
        setRightName("修改申请记录");
        // Registers the inner CallBack so code can reach this screen through
        // BaseApplication.getAppCallBack with this class.
        setAppCallBack(new CallBack());
        // Listens to the delivery radio group so choosing driver or logistics swaps the visible
        // rows.
        rgType.setOnCheckedChangeListener(this);
        // The strike-through is OR-ed in, so anti-aliasing is kept.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // The adapter starts empty; rows arrive from the bill load or the product lookup.
        cargoStorageProductAdapter = new CargoStorageProductAdapter();
        rvView.setAdapter(cargoStorageProductAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));

        cargoStorageProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the close icon removes a row. The list is changed in place and redrawn,
                // then totals are recomputed through the registered CallBack, with any failure
                // there ignored.
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    try {
                        CallBack callback = ((CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsDetailsActivity.class));
                        callback.calculateTotalPrice();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The load request needs company_id and log_id set before execute; its reply is handled in
        // the callback field below.
        sellAndReturnBillsDetailsPost.company_id = company_id;
        sellAndReturnBillsDetailsPost.log_id = log_id;
        sellAndReturnBillsDetailsPost.execute(true);
    }

    /**
     * Receives selections made elsewhere and keeps the form consistent; calculateTotalPrice is
     * also called after row changes.
     */
    public class CallBack implements AppCallBack {
        /**
         * Choosing a client clears the product rows, the address and all price labels, since
         * prices and addresses depend on the client, then requests the new client's addresses.
         */
        public void onSelectClient(ProductSelectClientBean.DataBean.ClientListBean clientListBean) {
            SellAndReturnBillsDetailsActivity.this.clientListBean = clientListBean;
            tvSelectCustomer.setText(clientListBean.getNickname() + " " + clientListBean.getDiscount());

            cargoStorageProductAdapter.getData().clear();
            cargoStorageProductAdapter.notifyDataSetChanged();
            tvSelectAddress.setText("");
            tvZiPrice.setText("自产销售额:" + "0" + "元");
            tvWaiPrice.setText("外采销售额:" + "0" + "元");
            tvDiscountPrice.setText("折扣价:0元");
            tvOriginalPrice.setText("原价:0元");
            llImputedPrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {//可以获取地址
                getClientAddressPost.user_id = SellAndReturnBillsDetailsActivity.this.clientListBean.getUser_id();
                getClientAddressPost.execute(false);
            } else {
                UtilToast.show(tvSelectCustomer.getHint().toString());
            }
        }

        /**
         * Asks for the given stock ids priced for the current client; the reply appends rows, so
         * earlier rows stay.
         */
        public void onSelectProduct(String stockIds) {
            selectProductEditPost.user_id = clientListBean.getUser_id() + "";
            selectProductEditPost.stock_id_str = stockIds;
            selectProductEditPost.company_id = company_id;
            selectProductEditPost.execute(true);
        }

        /**
         * Keeps the driver id for submit and shows name, cart_num and mobile separated by spaces.
         */
        public void onSelectDriver(DriverListBean.DataBean item) {
            drive_id = item.getDrive_id();
            tvSelectDriver.setText(item.getName() + " " + item.getCart_num() + " " + item.getMobile());
        }

        /**
         * Keeps the code for submit while showing only the company name.
         */
        public void onSelectLogistics(LogisticsListBean.DataBean item) {
            logisticsCode = item.getCode();
            tvSelectLoginst.setText(item.getName());
        }

        /**
         * Recomputes the price labels from the adapter rows. The original price is the sum of
         * number × new price, and the self-produced and external-purchase amounts split the shown
         * total by piece counts over total number. Example: rows (number 2, price 10, zi 2, wai 0)
         * and (3, 5, 1, 2) give 35 and a total number of 5. With a 0.9 rate, the discounted price
         * is 31.50, self-produced is 3/5 × 31.5 = 18.900 and external is 2/5 × 31.5 = 12.600.
         */
        public void calculateTotalPrice() {//计算总价
            double zPrice = 0;
            double totalNumber = 0;
            // Totals use two decimals; the self-produced and external-purchase amounts use three.
            DecimalFormat df = new DecimalFormat("0.00");
            DecimalFormat df2 = new DecimalFormat("0.000");
            // Any parse failure, such as a row with a blank number or price, is swallowed and
            // leaves the remaining labels as they were.
            try {
                List<SelectProductEditBean.DataBean> data1 = cargoStorageProductAdapter.getData();
                double zi_amount_type = 0;
                double wai_amount_type = 0;
                if (data1 != null && cargoStorageProductAdapter.getData().size() > 0) {
                    for (int i = 0; i < cargoStorageProductAdapter.getData().size(); i++) {
                        SelectProductEditBean.DataBean dataBean1 = cargoStorageProductAdapter.getData().get(i);
                        zPrice += Double.valueOf(Double.parseDouble(dataBean1.getNumber()) * Double.parseDouble(dataBean1.getNew_price()));
                        totalNumber += Double.parseDouble(dataBean1.getNumber());//数量
                        zi_amount_type += Double.parseDouble(dataBean1.getZi_number());//自产件数
                        wai_amount_type += Double.parseDouble(dataBean1.getWai_number());//外采件数
                    }
                }
                Double dOriPrice = Double.parseDouble(Double.toString(zPrice));//原价
                String oriPrice = df.format(dOriPrice);
                tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
                tvOriginalPrice.setText("原价: " + oriPrice + "元");
                String discount = clientListBean.getDiscount();
                // The discount text is treated as a rate only when it contains a digit; otherwise
                // the undiscounted total is shown as the current price.
                if (clientListBean != null && discount != null && isContainsNum(discount)) {
                    // Drops the first and last characters and any 折, then divides by ten. A value
                    // such as "(9折)" becomes "9", so the rate is 0.9 and 35 becomes 31.50.
                    String substring = discount.substring(1, discount.length() - 1);
                    substring = substring.replace("折", "");
                    double aDouble2 = Double.parseDouble(substring) / 10;
                    double aDouble3 = aDouble2 * zPrice;
                    String format1 = df.format(aDouble3);
                    tvDiscountPrice.setText("折扣价: " + format1 + "元");
                    // With no rows, or all numbers zero, the ratio is taken as 0, so both amounts
                    // show 0.000 instead of dividing by zero.
                    tvZiPrice.setText("自产销售额：" + df2.format((totalNumber == 0 ? 0 : Double.parseDouble(zi_amount_type + "") / Double.parseDouble(totalNumber + "")) * aDouble3) + "元");
                    tvWaiPrice.setText("外采销售额：" + df2.format((totalNumber == 0 ? 0 : Double.parseDouble(wai_amount_type + "") / Double.parseDouble(totalNumber + "")) * aDouble3) + "元");
                } else {//原价 oriPrice
                    tvDiscountPrice.setText("现价: " + oriPrice + "元");
                    tvZiPrice.setText("自产销售额：" + df2.format((totalNumber == 0 ? 0 : Double.parseDouble(zi_amount_type + "") / Double.parseDouble(totalNumber + "")) * dOriPrice) + "元");
                    tvWaiPrice.setText("外采销售额：" + df2.format((totalNumber == 0 ? 0 : Double.parseDouble(wai_amount_type + "") / Double.parseDouble(totalNumber + "")) * dOriPrice) + "元");
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_and_return_bills_details;
    }

    /**
     * Handles the bill detail reply: status 1 fills every field from the bill, and any other
     * status only shows the server message.
     */
    private SellAndReturnBillsDetailsPost sellAndReturnBillsDetailsPost = new SellAndReturnBillsDetailsPost(new AsyCallBack<SellAndReturnBillsDetailsBean>() {

        @Override
        public void onSuccess(String toast, int type, SellAndReturnBillsDetailsBean o) throws Exception {

            if (o.getStatus() == 1) {
                sellAndReturnBillsDetailsBean = o;
                tvDeliveryTime.setText(o.getData().getSend_time());
                tvSelectCustomer.setText(o.getData().getClient_info().getNickname() + " " + o.getData().getClient_info().getDiscount());
                // Rebuilds a client object from the bill, so later product lookups, submit and the
                // discount check work as they do for a picked client.
                clientListBean = new ProductSelectClientBean.DataBean.ClientListBean();
                clientListBean.setNickname(o.getData().getClient_info().getNickname());
                clientListBean.setUser_id(o.getData().getUser_id());
                clientListBean.setDiscount(o.getData().getClient_info().getDiscount());
                clientListBean.setMobile(o.getData().getClient_info().getMobile());
                //生成产品列表
                if (o.getData().getProducts() != null && o.getData().getProducts().size() > 0) {
                    tvSelectProcudt.setHint("");
                    SelectProductEditBean selectProductEditBean = new SelectProductEditBean();
                    List<SelectProductEditBean.DataBean> dataBeanList = new ArrayList<>();
                    for (int i = 0; i < o.getData().getProducts().size(); i++) {
                        SelectProductEditBean.DataBean bean = new SelectProductEditBean.DataBean();
                        bean.setName(o.getData().getProducts().get(i).getName());
                        bean.setOldPrice(false);
                        bean.setNew_price(o.getData().getProducts().get(i).getPrice());
                        bean.setNumber(o.getData().getProducts().get(i).getStock());//数量
                        bean.setZi_number(o.getData().getProducts().get(i).getPro_num());//自产件数
                        bean.setWai_number(o.getData().getProducts().get(i).getBuy_num());//外采件数
                        bean.setStock_id(o.getData().getProducts().get(i).getStock_id());
                        bean.setWai_price(o.getData().getProducts().get(i).getBuy_jia());//外采价格
                        bean.setWai_desc(o.getData().getProducts().get(i).getBuy_name());//外采说明
                        dataBeanList.add(bean);
                    }
                    selectProductEditBean.setData(dataBeanList);
                    llImputedPrice.setVisibility(View.VISIBLE);
                    cargoStorageProductAdapter.setList(selectProductEditBean.getData());

                }

                // Totals come straight from the server here and are not recomputed until a row or
                // the client changes.
                tvZiPrice.setText("自产销售额：" + o.getData().getPro_price() + "元");
                tvWaiPrice.setText("外采销售额：" + o.getData().getBuy_price() + "元");
                String discount = clientListBean.getDiscount();
                if (clientListBean != null && discount != null && isContainsNum(discount)) {
                    tvDiscountPrice.setText("折扣价: " + o.getData().getVip_price() + "元");
                } else {
                    tvDiscountPrice.setText("现价: " + o.getData().getVip_price() + "元");
                }
                tvOriginalPrice.setText("原价: " + o.getData().getTotal_price() + "元");
                // send_type is taken from the bill. Checking the matching radio button fires
                // onCheckedChanged when the checked button changes, and that shows the driver or
                // logistics rows.
                send_type = o.getData().getSend_type() + "";
                if (o.getData().getSend_type() == 1) {
                    rbOne.setChecked(true);
                    // Driver info is read for send_type 1 and logistics info otherwise, without
                    // null checks, so the bill must carry the matching block.
                    drive_id = o.getData().getDrive_info().getDrive_id();
                    tvSelectDriver.setText(o.getData().getDrive_info().getName() + " " + o.getData().getDrive_info().getCart_num() + " " + o.getData().getDrive_info().getMobile());
                } else {
                    rbTwo.setChecked(true);
                    logisticsCode = o.getData().getWuliu_info().getCode();
                    tvSelectLoginst.setText(o.getData().getWuliu_info().getName());
                    tvLoginstNumber.setText(o.getData().getWuliu_info().getWlsn());
                }
                tvSelectAddress.setText(o.getData().getAddress());
                etRemark.setText(o.getData().getDesc());
                // Starts the address lookup for the bill's user; that reply arrives later than the
                // visibility set below.
                if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {//可以获取地址
                    getClientAddressPost.user_id = o.getData().getUser_id();
                    getClientAddressPost.execute(false);
                } else {
                    UtilToast.show(tvSelectCustomer.getHint().toString());
                    return;
                }
                // Only a bill with status 0 shows the submit button here; any other status hides
                // it.
                if (o.getData().getStatus() == 0) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Handles priced rows for the picked stock ids. Rows are appended and totals recomputed; an
     * empty list changes nothing beyond clearing the product hint.
     */
    private SelectProductEditPost selectProductEditPost = new SelectProductEditPost(new AsyCallBack<SelectProductEditBean>() {

        @Override
        public void onSuccess(String toast, int type, SelectProductEditBean o) throws Exception {
            if (o.getStatus() == 1) {
                tvSelectProcudt.setHint("");
                if (o.getData() != null && o.getData().size() > 0) {
                    llImputedPrice.setVisibility(View.VISIBLE);
                    cargoStorageProductAdapter.addData(o.getData());
                    try {
                        CallBack callback = ((CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsDetailsActivity.class));
                        callback.calculateTotalPrice();
                    } catch (Exception e) {

                    }
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * The server message is shown either way. On status 1, three list screens are asked to
     * refresh, each in its own try so a failure for one does not stop the others, and then the
     * screen closes.
     */
    private SellAndReturnBillsDetailsSubmitPost sellAndReturnBillsDetailsSubmitPost = new SellAndReturnBillsDetailsSubmitPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean o) throws Exception {
            UtilToast.show(toast);
            if (o.getStatus() == 1) {
                try {
                    SellAndReturnBillsActivity.CallBack callBack = (SellAndReturnBillsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {

                }
                try {
                    CargoStorageRecordActivity.CallBack callBack = (CargoStorageRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CargoStorageRecordActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {

                }
                try {
                    OverTimeListActivity.CallBack callBack = (OverTimeListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OverTimeListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {

                }
                finish();
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    private String title;
    /**
     * Starts as driver delivery; changed by the radio group and by the loaded bill, and read on
     * submit.
     */
    private String send_type = "1";//出货类型 1司机 2物流

    /**
     * Shows the text in a popup anchored just below the given view, with a blurred background and
     * without opening the keyboard.
     */
    private void showPartShadow(View thisView, String text) {
        BlueTipsPopupView partShadow = (BlueTipsPopupView) new XPopup.Builder(this)
                .hasBlurBg(true)
                .atView(thisView)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(2)
                .autoOpenSoftInput(false)
                .asCustom(new BlueTipsPopupView(this, text));
        partShadow.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Driver shows only the driver row, and logistics shows the company and number rows; any
        // other id leaves the rows as they are.
        switch (checkedId) {
            case R.id.rb_one://司机
                send_type = "1";
                llDiriver.setVisibility(View.VISIBLE);
                llSelectLoginst.setVisibility(View.GONE);
                llSelectLoginstNumber.setVisibility(View.GONE);
                break;
            case R.id.rb_two://物流
                send_type = "2";
                llDiriver.setVisibility(View.GONE);
                llSelectLoginst.setVisibility(View.VISIBLE);
                llSelectLoginstNumber.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns true when at least one character is a digit, scanning the whole string; an empty
     * string gives false and null throws.
     */
    public static boolean isContainsNum(String str) {
        boolean flag = false;
        int strLength = str.length();
        for (int i = 0; i < strLength; i++) {
            if (Character.isDigit(str.charAt(i))) {
                flag = true;
            }
        }
        return flag;
    }

    //判断是不是数字
    public static boolean isInteger(String str) {
        // Accepts an optional leading + or - followed by digits; the digits are optional, so a
        // lone sign matches too.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Launch entry point; the extra keys must match those read in initView.
     */
    public static void StartActivity(Context activity, int out_type, int log_id, String company_id) {
        activity.startActivity(new Intent(activity, SellAndReturnBillsDetailsActivity.class)
                .putExtra("out_type", out_type)
                .putExtra("log_id", log_id)
                .putExtra("company_id", company_id));
    }

    /**
     * Runs after both a bill load and a client change. On failure it only shows the message,
     * leaving the cached address list and the button as they were.
     */
    private GetClientAddressPost getClientAddressPost = new GetClientAddressPost(new AsyCallBack<ClientAddressBean>() {

        @Override
        public void onSuccess(String toast, int type, ClientAddressBean o) throws Exception {
            // Submit stays hidden unless the loaded bill has status 0, whatever the address reply
            // says. This reply arrives after the bill is shown, so it overrides the visibility set
            // from the bill's status. An address status of 2 hides submit, and any other non-1
            // status keeps it visible. When no bill has loaded, the addresses are kept and submit
            // stays hidden.
            if (sellAndReturnBillsDetailsBean != null && sellAndReturnBillsDetailsBean.getData().getStatus() == 0) {
                if (o.getStatus() == 1) {
                    clientAddressBean = o;
                    tvSubmit.setVisibility(View.VISIBLE);
                } else if (o.getStatus() == 2) {
                    UtilToast.show(toast);
                    tvSubmit.setVisibility(View.GONE);
                } else {
                    UtilToast.show(toast);
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            } else {
                if (sellAndReturnBillsDetailsBean == null && o.getStatus() == 1) {
                    clientAddressBean = o;
                }
                tvSubmit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Shows a date picker for 2000 to 2050, preset to today, and writes the pick into the given
     * TextView as year.month.day.
     */
    private void initTime(TextView tvStartTime) {


        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added for the picker's 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, date);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tvStartTime.setText(year + "." + month + "." + day);

            }
        });
        // While the wheels turn, the title shows the date being built with dashes, combining the
        // turned wheel's value with the other wheels' current selections.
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
