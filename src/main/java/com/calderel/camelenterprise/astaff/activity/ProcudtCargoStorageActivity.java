/*
 * Collects an outbound-stock or return order for one customer and sends it to the server. The
 * order holds a delivery date, an address, product rows, a remark, and either a driver or a
 * logistics company with a tracking number. Other screens hand their picks back through the inner
 * CallBack, which initView registers with the application. Choosing a customer resets the product
 * rows and totals, then loads that customer's addresses and a check title. Chosen products are
 * fetched and appended to the list, and calculateTotalPrice recomputes the price labels after each
 * add or remove. On submit, onViewClicked validates the fields and fills both request objects. It
 * then uses out_check, out_precheck and out_type to either send directly, create a sales or
 * return-application receipt, or show a reconciliation dialog first.
 */
package com.calderel.camelenterprise.astaff.activity;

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
import com.calderel.camelenterprise.bean.StockAddoutBean;
import com.calderel.camelenterprise.bean.StockNewCheckBean;
import com.calderel.camelenterprise.conn.CreatReceiptsPost;
import com.calderel.camelenterprise.conn.GetClientAddressPost;
import com.calderel.camelenterprise.conn.ProductsOutsourcingSubmitPost;
import com.calderel.camelenterprise.conn.SelectProductEditPost;
import com.calderel.camelenterprise.conn.StockAddoutPost;
import com.calderel.camelenterprise.conn.StockNewCheckPost;
import com.calderel.camelenterprise.dialog.AddClientAddressPopupView;
import com.calderel.camelenterprise.dialog.BlueTipsPopupView;
import com.calderel.camelenterprise.dialog.StockNewCheckPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品出库
 */
public class ProcudtCargoStorageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * rbOne and rbTwo pick the delivery method; onCheckedChanged maps them to send_type "1" and
     * "2" and swaps which input rows are visible.
     */
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.iv_delivery_tips)
    ImageView ivDeliveryTips;
    /**
     * A non-empty text here is what the click handlers treat as "a customer is chosen". Adding an
     * address, choosing products and submitting all check it, and its hint doubles as the toast
     * shown when no customer is chosen.
     */
    @BindView(R.id.tv_select_customer)
    TextView tvSelectCustomer;
    @BindView(R.id.tv_add_address)
    ImageView tvAddAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.iv_operation_tips)
    ImageView ivOperationTips;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_select_procudt)
    TextView tvSelectProcudt;
    /**
     * Hidden again whenever a new customer is chosen, and shown once a product response brings at
     * least one row.
     */
    @BindView(R.id.ll_imputed_price)
    LinearLayout llImputedPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_zi_price)
    TextView tvZiPrice;
    @BindView(R.id.tv_wai_price)
    TextView tvWaiPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;
    @BindView(R.id.ll_diriver)
    LinearLayout llDiriver;
    @BindView(R.id.tv_select_loginst)
    TextView tvSelectLoginst;
    @BindView(R.id.ll_select_loginst)
    LinearLayout llSelectLoginst;
    /**
     * Sent as wlsn only when send_type is "2"; its content is not checked before sending.
     */
    @BindView(R.id.tv_loginst_number)
    EditText tvLoginstNumber;
    @BindView(R.id.ll_select_loginst_number)
    LinearLayout llSelectLoginstNumber;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Set by CallBack.onSelectClient and null until then. The user id and discount read on submit,
     * when adding an address, when loading products and when pricing all come from here.
     */
    private ProductSelectClientBean.DataBean.ClientListBean clientListBean;
    /**
     * The adapter's data list is the single source for both the price totals and the products JSON
     * built on submit, so removing a row there changes both.
     */
    private CargoStorageProductAdapter cargoStorageProductAdapter;
    private String send_type = "1";//发货方式，1自送，2物流
    /**
     * Starts at 0 and is overwritten by onSelectDriver; it is sent as a string only on the
     * self-delivery path, after the driver text has been checked as non-empty.
     */
    private int drive_id;//司机id
    /**
     * Holds the company code rather than its display name; it stays null if no company was picked,
     * and is sent as wlname on the logistics path.
     */
    private String logisticsCode;//物流公司
    /**
     * Replaced only by a status-1 address response; the address picker needs its data list to be
     * non-empty.
     */
    private ClientAddressBean clientAddressBean;
    /**
     * Set to the picked address id as a string; the submit posts send the address text from
     * tvSelectAddress.
     */
    private String address_id;
    /**
     * This row holds the rb_ck and rb_th buttons, which onCheckedChanged maps to out_type "0" and
     * "1".
     */
    @BindView(R.id.ll_operation_type)
    LinearLayout llOperationType;
    @BindView(R.id.rb_th)
    RadioButton rbTh;
    @BindView(R.id.rb_ck)
    RadioButton rbCk;
    @BindView(R.id.rg_operation_type)
    RadioGroup rgOperationType;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;

    private String out_type = "0";//操作类型，0出库，1退货
    private int out_check = 0;//出库核验开关，0为不核验
    private int out_precheck = 0;//预审开关，0为不预审
    private String title;//标题

    /**
     * Supplies the layout resource that the views above are bound from.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_procudt_cargo_storage;
    }

    /**
     * Registers a CallBack instance with the application so that selector screens and the list can
     * reach this screen. The activity listens to both radio groups through one handler, which
     * tells them apart by checked id.
     */
    @Override
    protected void initView() {
        setTitleName("产品出库");
        setAppCallBack(new CallBack());
        rgType.setOnCheckedChangeListener(this);
        rgOperationType.setOnCheckedChangeListener(this);
        // The strike-through is OR-ed in, so anti-aliasing is kept.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The adapter is assigned inline so that the child-click listener below can be attached to
        // the same instance.
        rvView.setAdapter(cargoStorageProductAdapter = new CargoStorageProductAdapter());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The close icon on a row removes that row, redraws the whole list, and then recomputes
        // the totals.
        cargoStorageProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // The row is removed by its adapter position directly from the backing
                        // list, so notifyDataSetChanged is needed to refresh every row that
                        // follows.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        // Totals are recomputed through the CallBack registered with the
                        // application; any exception from the lookup, cast or computation is
                        // swallowed, so the row removal still stands.
                        try {
                            ((CallBack) BaseApplication.INSTANCE.getAppCallBack(ProcudtCargoStorageActivity.class)).calculateTotalPrice();
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the out_check and out_precheck switches once. Until the reply arrives both stay 0,
        // so a submit made before then takes the direct-submit path.
        stockAddoutPost.execute(true);
    }

    //查询所选产品
    private SelectProductEditPost selectProductEditPost = new SelectProductEditPost(new AsyCallBack<SelectProductEditBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectProductEditBean selectProductEditBean) throws Exception {
            if (selectProductEditBean.getStatus() == 1) {
                tvSelectProcudt.setHint("");
                cargoStorageProductAdapter.setCk(true);
                if (selectProductEditBean.getData() != null && selectProductEditBean.getData().size() > 0) {
                    llImputedPrice.setVisibility(View.VISIBLE);
                    cargoStorageProductAdapter.addData(selectProductEditBean.getData());
                    try {
                        ((CallBack) BaseApplication.INSTANCE.getAppCallBack(ProcudtCargoStorageActivity.class)).calculateTotalPrice();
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

    //产品出库
    private ProductsOutsourcingSubmitPost productsOutsourcingSubmitPost = new ProductsOutsourcingSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    //生成销售单或退货申请单
    private CreatReceiptsPost creatReceiptsPost = new CreatReceiptsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    //获取出库核验与预审设置
    private StockAddoutPost stockAddoutPost = new StockAddoutPost(new AsyCallBack<StockAddoutBean>() {
        @Override
        public void onSuccess(String toast, int type, StockAddoutBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                out_check = infoBean.getData().getOut_check();
                out_precheck = infoBean.getData().getOut_precheck();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    //获取提示消息
    private StockNewCheckPost stockNewCheckPost = new StockNewCheckPost(new AsyCallBack<StockNewCheckBean>() {
        @Override
        public void onSuccess(String toast, int type, StockNewCheckBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                title = infoBean.getData().getTitle();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * One ButterKnife click handler serves every listed view and branches on the view id.
     */
    @OnClick({R.id.iv_delivery_tips, R.id.iv_operation_tips, R.id.tv_add_address, R.id.tv_select_address, R.id.tv_delivery_time, R.id.tv_select_customer, R.id.tv_select_procudt, R.id.tv_submit, R.id.tv_select_driver, R.id.tv_select_loginst})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delivery_tips:
                // Shows the tip text in a blurred popup anchored under the tapped icon.
                showPartShadow(ivDeliveryTips, "支持1000+可跟踪查询的快递物流方,如物流企业不在可选列表中,您可选司机自送进行备注!");
                break;
            case R.id.iv_operation_tips:
                showPartShadow(ivOperationTips, "产品出库与退货均请勿填写负值,系统将会根据操作类型自动为退货产品数量作负处理!");
                break;
            case R.id.tv_add_address:
                // Adding an address needs the chosen customer's user id, so it is blocked until a
                // customer is chosen; the customer field's hint is then shown instead.
                if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                    AddClientAddressPopupView popupView = new AddClientAddressPopupView(ProcudtCargoStorageActivity.this, clientListBean.getUser_id(), new AddClientAddressPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect() {
                        }
                    });
                    new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(popupView).show();
                } else {
                    UtilToast.show(tvSelectCustomer.getHint().toString());
                }
                break;
            case R.id.tv_select_address:
                // The picker lists the last loaded addresses, starts at the first entry and does
                // not wrap. A pick stores the id and shows the address text, and that text is what
                // the submit posts send as the address.
                if (clientAddressBean != null && clientAddressBean.getData() != null && clientAddressBean.getData().size() > 0) {
                    SinglePicker<ClientAddressBean.DataBean> picker = new SinglePicker<>(this, clientAddressBean.getData());
                    picker.setCanceledOnTouchOutside(false);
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
            case R.id.tv_delivery_time:
                // Opens the date picker, which writes the chosen date into tvDeliveryTime; that
                // text later becomes send_time.
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_select_customer:
                // The chosen customer is applied to this screen by CallBack.onSelectClient.
                startVerifyActivity(ProductSelectClientActivity.class);
                break;
            case R.id.tv_select_procudt:
                // Products need a customer first, because CallBack.onSelectProduct sends the
                // customer's user id with the chosen stock ids.
                if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                    startVerifyActivity(SelectProductActivity.class);
                } else {
                    UtilToast.show(tvSelectCustomer.getHint().toString());
                }
                break;
            case R.id.tv_select_driver:
                startVerifyActivity(SelectDriverActivity.class);
                break;
            case R.id.tv_select_loginst:
                startVerifyActivity(SelectLogisticsActivity.class);
                break;
            case R.id.tv_submit:
                // Checks run in this order: delivery date, customer, at least one product row,
                // remark, then a driver when send_type is "1". The first one missing shows that
                // field's hint as a toast and nothing is sent, so a remark is required.
                if (!TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    // Both request objects get the same fields, because the dialogs further down
                    // decide later which of the two is actually sent.
                    productsOutsourcingSubmitPost.send_time = tvDeliveryTime.getText().toString();
                    creatReceiptsPost.send_time = tvDeliveryTime.getText().toString();
                    if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                        productsOutsourcingSubmitPost.user_id = clientListBean.getUser_id();
                        creatReceiptsPost.user_id = clientListBean.getUser_id();
                        if (cargoStorageProductAdapter != null && cargoStorageProductAdapter.getData().size() > 0) {
                            // Builds one JSON object per adapter row, in list order, with stock
                            // id, price, total, self-produced and purchased quantities, and the
                            // purchase name and price. An empty new price is sent as "0". For
                            // example, a row with number "3", zi_number "3" and wai_number "0"
                            // becomes stock 3, pro_num 3, buy_num 0.
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < cargoStorageProductAdapter.getData().size(); i++) {
                                SelectProductEditBean.DataBean dataBean = cargoStorageProductAdapter.getData().get(i);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("stock_id", dataBean.getStock_id());
                                    if (!TextUtils.isEmpty(dataBean.getNew_price())) {
                                        jsonObject.put("price", dataBean.getNew_price());
                                    } else {
                                        jsonObject.put("price", "0");
                                    }
                                    jsonObject.put("stock", dataBean.getNumber());
                                    jsonObject.put("pro_num", dataBean.getZi_number());
                                    jsonObject.put("buy_num", dataBean.getWai_number());
                                    jsonObject.put("buy_name", dataBean.getWai_desc());
                                    jsonObject.put("buy_jia", dataBean.getWai_price());
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The same products string goes to both requests.
                            productsOutsourcingSubmitPost.products = jsonArray.toString();
                            creatReceiptsPost.products = jsonArray.toString();
                            if (!TextUtils.isEmpty(etRemark.getText().toString())) {
                                productsOutsourcingSubmitPost.desc = etRemark.getText().toString();
                                creatReceiptsPost.desc = etRemark.getText().toString();
                                // For a boss account both requests carry the stored company id.
                                // Otherwise the submit request gets "-1" and the receipt request
                                // keeps whatever corporation_id it already held.
                                if (BaseApplication.BasePreferences.readIsBoss()) {
                                    productsOutsourcingSubmitPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                                    creatReceiptsPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                                } else {
                                    productsOutsourcingSubmitPost.corporation_id = "-1";
                                }
                                //发货方式，1自送，2物流
                                productsOutsourcingSubmitPost.send_type = send_type;
                                creatReceiptsPost.send_type = send_type;
                                // Self-delivery requires driver text before drive_id is sent. The
                                // logistics path sends the code and tracking number as they are,
                                // even when empty or null.
                                if (send_type.equals("1")) {
                                    if (!TextUtils.isEmpty(tvSelectDriver.getText().toString())) {
                                        productsOutsourcingSubmitPost.drive_id = drive_id + "";
                                        creatReceiptsPost.drive_id = drive_id + "";
                                    } else {
                                        UtilToast.show(tvSelectDriver.getHint().toString());
                                        return;
                                    }
                                } else {
                                    productsOutsourcingSubmitPost.wlname = logisticsCode;
                                    productsOutsourcingSubmitPost.wlsn = tvLoginstNumber.getText().toString();
                                    creatReceiptsPost.wlname = logisticsCode;
                                    creatReceiptsPost.wlsn = tvLoginstNumber.getText().toString();
                                }
                                // The routing works like this. If out_check and out_precheck are
                                // both 0, the order is sent straight away. If only precheck is on,
                                // a three-option dialog offers a receipt, a skip-and-submit or a
                                // cancel. If out_check is on, a reconciliation dialog comes first,
                                // and its confirm button leads into the same precheck logic. For
                                // example, with out_check 1, out_precheck 1 and out_type "1", you
                                // get confirm return, then the return-application dialog, then its
                                // first option, which sends creatReceiptsPost with out_type "1".
                                if (out_check == 0) {
                                    // out_type "0" uses the outbound wording of sales order or
                                    // skip precheck; out_type "1" uses the return-application
                                    // wording further down.
                                    if (out_type.equals("0")) {
                                        if (out_precheck == 0) {
                                            submit();
                                        } else {
                                            StockNewCheckPopupView stockNewCheckPopupView = new
                                                    StockNewCheckPopupView(ProcudtCargoStorageActivity
                                                    .this,
                                                    "企业已开启预审流程请选择预审操作",
                                                    "1.生成销售单:生成销售单,销售单暂不扣除产品库存,客户欠款！\n" +
                                                            "2.销售单预审通过后才生成出库记录单,执行相应库存扣除与客户欠款!\n" +
                                                            "3.跳过预审:直接生成出库单,正常扣除产品库存,客户欠款与授信额度！",
                                                    "生成销售单",
                                                    "跳过预审",
                                                    "取消",
                                                    new StockNewCheckPopupView.OnSelectCallBack() {
                                                        @Override
                                                        public void onOne() {
                                                            // out_type and the address text are read when the
                                                            // option is tapped, so they reflect the screen's
                                                            // current state and not the state when submit was
                                                            // pressed.
                                                            creatReceiptsPost.out_type = out_type;
                                                            creatReceiptsPost.address = tvSelectAddress.getText().toString();
                                                            creatReceiptsPost.execute(true);
                                                        }

                                                        @Override
                                                        public void onTwo() {
                                                            submit();
                                                        }

                                                        // The cancel option does nothing inside this
                                                        // callback.
                                                        @Override
                                                        public void onThree() {

                                                        }
                                                    });
                                            // XPopup shows the dialog built above with the soft
                                            // keyboard left closed.
                                            new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(stockNewCheckPopupView).show();
                                        }
                                    } else {
                                        // Return operation: without precheck it is sent directly;
                                        // with precheck it offers a return application, a skip, or
                                        // a cancel.
                                        if (out_precheck == 0) {
                                            submit();
                                        } else {
                                            StockNewCheckPopupView stockNewCheckPopupView = new
                                                    StockNewCheckPopupView(ProcudtCargoStorageActivity
                                                    .this,
                                                    "企业已开启退货申请流程请选择退货操作",
                                                    "1.生成申请单:生成退货申请单,申请单暂不恢复产品库存,客户欠款！\n" +
                                                            "2.退货申请单通过后才生成退货单,执行相应库存恢复与客户欠款返还!\n" +
                                                            "3.跳过申请:直接生成退货单,正常恢复产品库存,客户欠款与授信额度！",
                                                    "生成申请单",
                                                    "跳过申请",
                                                    "取消",
                                                    new StockNewCheckPopupView.OnSelectCallBack() {
                                                        @Override
                                                        public void onOne() {
                                                            creatReceiptsPost.out_type = out_type;
                                                            creatReceiptsPost.address = tvSelectAddress.getText().toString();
                                                            creatReceiptsPost.execute(true);
                                                        }

                                                        @Override
                                                        public void onTwo() {
                                                            submit();
                                                        }

                                                        @Override
                                                        public void onThree() {

                                                        }
                                                    });
                                            new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(stockNewCheckPopupView).show();
                                        }
                                    }
                                } else {
                                    // Reconciliation check is on: the dialog uses the title
                                    // fetched for the customer, and its confirm button has to be
                                    // tapped before any request is sent.
                                    if (out_type.equals("0")) {
                                        StockNewCheckPopupView mPopupView = new StockNewCheckPopupView(ProcudtCargoStorageActivity.this, title,
                                                "说明:如出库不需核验提示客户最近对账情况,可前往企业设置关闭!", "确认出库", "", "先去对账", new StockNewCheckPopupView.OnSelectCallBack() {
                                            @Override
                                            public void onOne() {
                                                // out_precheck is read again when confirm is tapped,
                                                // so a reply that arrived after submit was pressed
                                                // is still respected.
                                                if (out_precheck == 0) {
                                                    submit();
                                                } else {
                                                    StockNewCheckPopupView stockNewCheckPopupView = new
                                                            StockNewCheckPopupView(ProcudtCargoStorageActivity.this,
                                                            "企业已开启预审流程请选择预审操作",
                                                            "1.生成销售单:生成销售单,销售单暂不扣除产品库存,客户欠款！\n" +
                                                                    "2.销售单预审通过后才生成出库记录单,执行相应库存扣除与客户欠款!\n" +
                                                                    "3.跳过预审:直接生成出库单,正常扣除产品库存,客户欠款与授信额度！",
                                                            "生成销售单",
                                                            "跳过预审",
                                                            "取消",
                                                            new StockNewCheckPopupView.OnSelectCallBack() {
                                                                @Override
                                                                public void onOne() {
                                                                    creatReceiptsPost.out_type = out_type;
                                                                    creatReceiptsPost.address = tvSelectAddress.getText().toString();
                                                                    creatReceiptsPost.execute(true);
                                                                }

                                                                @Override
                                                                public void onTwo() {
                                                                    submit();
                                                                }

                                                                @Override
                                                                public void onThree() {

                                                                }
                                                            });
                                                    // Inside the anonymous callback `this` is the
                                                    // callback object, so the builder is given the
                                                    // activity reference explicitly.
                                                    new XPopup.Builder(ProcudtCargoStorageActivity.this).autoOpenSoftInput(false).asCustom(stockNewCheckPopupView).show();
                                                }
                                            }

                                            @Override
                                            public void onTwo() {

                                            }

                                            @Override
                                            public void onThree() {

                                            }
                                        });
                                        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(mPopupView).show();
                                    } else {
                                        // The return variant of the reconciliation dialog; its
                                        // confirm leads to the return-application choice when
                                        // precheck is on.
                                        StockNewCheckPopupView mPopupView = new StockNewCheckPopupView(ProcudtCargoStorageActivity.this, title,
                                                "说明:如出库不需核验提示客户最近对账情况,可前往企业设置关闭!", "确认退货", "", "先去对账", new StockNewCheckPopupView.OnSelectCallBack() {
                                            @Override
                                            public void onOne() {
                                                if (out_precheck == 0) {
                                                    submit();
                                                } else {
                                                    StockNewCheckPopupView stockNewCheckPopupView = new
                                                            StockNewCheckPopupView(ProcudtCargoStorageActivity.this,
                                                            "企业已开启退货申请流程请选择退货操作",
                                                            "1.生成申请单:生成退货申请单,申请单暂不恢复产品库存,客户欠款！\n" +
                                                                    "2.退货申请单通过后才生成退货单,执行相应库存恢复与客户欠款返还!\n" +
                                                                    "3.跳过申请:直接生成退货单,正常恢复产品库存,客户欠款与授信额度！",
                                                            "生成申请单",
                                                            "跳过申请",
                                                            "取消",
                                                            new StockNewCheckPopupView.OnSelectCallBack() {
                                                                @Override
                                                                public void onOne() {
                                                                    creatReceiptsPost.out_type = out_type;
                                                                    creatReceiptsPost.address = tvSelectAddress.getText().toString();
                                                                    creatReceiptsPost.execute(true);
                                                                }

                                                                @Override
                                                                public void onTwo() {
                                                                    submit();
                                                                }

                                                                @Override
                                                                public void onThree() {

                                                                }
                                                            });
                                                    new XPopup.Builder(ProcudtCargoStorageActivity.this).autoOpenSoftInput(false).asCustom(stockNewCheckPopupView).show();
                                                }
                                            }

                                            @Override
                                            public void onTwo() {

                                            }

                                            @Override
                                            public void onThree() {

                                            }
                                        });
                                        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(mPopupView).show();
                                    }
                                }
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

    /**
     * Fills out_type and the address text at send time and then runs the outbound submit request;
     * every direct or skip-precheck path ends here.
     */
    private void submit() {
        productsOutsourcingSubmitPost.out_type = out_type;
        productsOutsourcingSubmitPost.address = tvSelectAddress.getText().toString();
        productsOutsourcingSubmitPost.execute(true);
    }

    //获取客户地址
    private GetClientAddressPost getClientAddressPost = new GetClientAddressPost(new AsyCallBack<ClientAddressBean>() {
        // Status 1 stores the address list and shows the submit button. Status 2 shows the message
        // and hides submit, so no order can be sent for this customer until another reply shows
        // the button again. Any other status shows the message, keeps the old list and shows
        // submit.
        @Override
        public void onSuccess(String toast, int type, ClientAddressBean clientAddressBean) throws Exception {
            if (clientAddressBean.getStatus() == 1) {
                ProcudtCargoStorageActivity.this.clientAddressBean = clientAddressBean;
                tvSubmit.setVisibility(View.VISIBLE);
            } else if (clientAddressBean.getStatus() == 2) {
                UtilToast.show(toast);
                tvSubmit.setVisibility(View.GONE);
            } else {
                UtilToast.show(toast);
                tvSubmit.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Serves both radio groups because their button ids are distinct. The delivery buttons switch
     * between the driver row and the two logistics rows; the operation buttons change only
     * out_type.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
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
            case R.id.rb_ck:
                out_type = "0";
                break;
            case R.id.rb_th:
                out_type = "1";
                break;
        }
    }

    /**
     * The registered callback object: selector screens feed it customers, products, drivers and
     * logistics companies, and the list and product loader call it to recompute totals.
     */
    public class CallBack implements AppCallBack {

        //选客户
        public void onSelectClient(ProductSelectClientBean.DataBean.ClientListBean clientListBean) {
            // Stores the customer, shows its nickname and discount, and requests that customer's
            // reconciliation title. It then clears the product rows, the address text and all four
            // price labels, because earlier rows and totals belonged to the previous customer.
            ProcudtCargoStorageActivity.this.clientListBean = clientListBean;
            tvSelectCustomer.setText(clientListBean.getNickname() + " " + clientListBean.getDiscount());
            stockNewCheckPost.user_id = ProcudtCargoStorageActivity.this.clientListBean.getUser_id();
            stockNewCheckPost.execute(false);
            cargoStorageProductAdapter.getData().clear();
            cargoStorageProductAdapter.notifyDataSetChanged();
            tvSelectAddress.setText("");
            tvZiPrice.setText("自产销售额:0元");
            tvWaiPrice.setText("外采销售额:0元");
            tvDiscountPrice.setText("折扣价:0元");
            tvOriginalPrice.setText("原价:0元");
            llImputedPrice.setVisibility(View.GONE);
            // The text was just set to nickname, a space and discount, so it is non-empty here and
            // the address list is requested for this user id.
            if (!TextUtils.isEmpty(tvSelectCustomer.getText().toString())) {
                getClientAddressPost.user_id = ProcudtCargoStorageActivity.this.clientListBean.getUser_id();
                getClientAddressPost.execute(false);
            } else {
                UtilToast.show(tvSelectCustomer.getHint().toString());
            }
        }

        //选择产品回调
        public void onSelectProduct(String selectProductData) {
            // Sends the current customer id with the selection string from the product screen; the
            // reply is appended to the list by selectProductEditPost's callback.
            selectProductEditPost.user_id = clientListBean.getUser_id() + "";
            selectProductEditPost.stock_id_str = selectProductData;
            selectProductEditPost.execute(true);
        }

        //选择司机
        public void onSelectDriver(DriverListBean.DataBean dataBean) {
            // The id is kept for submission, and the label joins the driver's name, car number and
            // mobile with spaces.
            ProcudtCargoStorageActivity.this.drive_id = dataBean.getDrive_id();
            tvSelectDriver.setText(dataBean.getName() + " " + dataBean.getCart_num() + " " + dataBean.getMobile());
        }

        //选择快递公司
        public void onSelectLogistics(LogisticsListBean.DataBean dataBean) {
            // The code is kept for posting as wlname, while the visible label shows the company
            // name.
            ProcudtCargoStorageActivity.this.logisticsCode = dataBean.getCode();
            tvSelectLoginst.setText(dataBean.getName());
        }

        //计算总价
        public void calculateTotalPrice() {
            // df gives two decimals for the original and discounted totals; df1 gives three
            // decimals for the self-produced and purchased split.
            DecimalFormat df = new DecimalFormat("0.00");
            DecimalFormat df1 = new DecimalFormat("0.000");
            try {
                double totalPrice = 0;
                double totalProduction = 0;
                double totalProductionPrice = 0;
                double totalPurchase = 0;
                // Sums number × new_price, the total quantity, the self-produced quantity and the
                // purchased quantity over all rows. For rows (number 3, price 4, zi 3, wai 0) and
                // (number 1, price 5, zi 0, wai 1) the sums are 17, 4, 3 and 1. An empty or
                // non-numeric field makes parsing throw, so the whole update is skipped and the
                // labels keep their previous text.
                List<SelectProductEditBean.DataBean> lists = cargoStorageProductAdapter.getData();
                if (lists != null && cargoStorageProductAdapter.getData().size() > 0) {
                    for (int i = 0; i <
                            cargoStorageProductAdapter.getData().size(); i++) {
                        SelectProductEditBean.DataBean dataBean = cargoStorageProductAdapter.getData().get(i);
                        //原价合计
                        totalPrice += Double.valueOf(Double.parseDouble(dataBean.getNumber()) * Double.parseDouble(dataBean.getNew_price()));
                        //总数量
                        totalProduction += Double.parseDouble(dataBean.getNumber());
                        //自产数量
                        totalProductionPrice += Double.parseDouble(dataBean.getZi_number());
                        //外采数量
                        totalPurchase += Double.parseDouble(dataBean.getWai_number());
                    }
                }
                Double value = Double.parseDouble(Double.toString(totalPrice));
                String rp = df.format(value);
                tvOriginalPrice.getPaint().setAntiAlias(true);
                tvOriginalPrice.setText("原价: " + rp + "元");
                // A discount with any digit is trimmed of its first and last characters, then "折"
                // is removed, and the rest is read as tenths. For example, "[8折]" becomes "8", and
                // 0.8 × 17 = 13.60.
                String discount = clientListBean.getDiscount();
                if (clientListBean != null && isContainsNum(discount)) {
                    discount = discount.substring(1, discount.length() - 1);
                    String m_Str = discount.replace("折", "");
                    double discounts = Double.parseDouble(m_Str);
                    Double p1 = (discounts / 10) * totalPrice;
                    String rp1 = df.format(p1);
                    tvDiscountPrice.setText("折扣价: " + rp1 + "元");
                    // The discounted price is split by quantity share. With 3 of 4 units
                    // self-produced and a discounted price of 17, this shows 0.75 × 17 = 12.750,
                    // and the purchased line shows 0.25 × 17 = 4.250. When no quantity is counted,
                    // both shares are 0.
                    tvZiPrice.setText("自产销售额：" + df1.format((totalProduction == 0 ? 0 : totalProductionPrice / totalProduction) * p1) + "元");
                    tvWaiPrice.setText("外采销售额：" + df1.format((totalProduction == 0 ? 0 : totalPurchase / totalProduction) * p1) + "元");
                } else {
                    // Without a digit in the discount, the current price equals the original
                    // total, and the split uses the undiscounted value.
                    tvDiscountPrice.setText("现价: " + rp + "元");
                    tvZiPrice.setText("自产销售额：" + df1.format((totalProduction == 0 ? 0 : totalProductionPrice / totalProduction) * value) + "元");
                    tvWaiPrice.setText("外采销售额：" + df1.format((totalProduction == 0 ? 0 : totalPurchase / totalProduction) * value) + "元");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a blurred-background tip popup anchored below the given view, offset by 2 on the y
     * axis, with the keyboard left closed.
     */
    private void showPartShadow(View mView, String tips) {
        BlueTipsPopupView partShadowPopupView = (BlueTipsPopupView) new XPopup.Builder(ProcudtCargoStorageActivity.this)
                .hasBlurBg(true)
                .atView(mView)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(2)
                .autoOpenSoftInput(false)
                .asCustom(new BlueTipsPopupView(ProcudtCargoStorageActivity.this, tips));
        partShadowPopupView.show();
    }

    /**
     * Returns true as soon as any character is a digit by Character.isDigit, which also accepts
     * non-ASCII digits. An empty string returns false, and a null string fails at toCharArray.
     */
    public static boolean isContainsNum(String str) {
        boolean isCon = false;
        char chs[] = str.toCharArray();
        for (int i = 0, len = chs.length; i < len; i++) {
            if (Character.isDigit(chs[i])) {
                isCon = true;
                break;
            }
        }
        return isCon;
    }

    /**
     * 判断字符串是否是整数
     */
    public static boolean isInteger(String value) {
        // Matches an optional sign followed by zero or more digits, so "-12" and "+7" pass, while
        // "1.5" and "1 2" fail; "", "+" and "-" also match.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(value).matches();
    }

    /**
     * Opens a day picker limited to the years 2000 to 2050 with today preselected; 1 is added to
     * the month because Calendar months start at 0.
     */
    private void initTime(TextView tvTime) {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance(); // 当前日期
        int nYear = calendar.get(Calendar.YEAR); // 获取年
        int nMonth = calendar.get(Calendar.MONTH) + 1; // 获取月份
        int nDay = calendar.get(Calendar.DAY_OF_MONTH);// 获取日
        datePicker.setRange(2000, 2050);//年份范围
        datePicker.setSelectedItem(nYear, nMonth, nDay);
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked date as year.month.day using the picker's strings; submit
                // sends this text unchanged as send_time.
                tvTime.setText(year + "." + month + "." + day);
            }
        });
        // While a wheel turns, the title shows the date being formed with dashes, taking the
        // moving part from the callback and the others from the picker.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
            }
        });
        datePicker.show();
    }
}
