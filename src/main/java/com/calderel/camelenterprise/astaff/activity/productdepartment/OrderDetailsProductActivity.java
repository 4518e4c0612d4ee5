/*
 * Shows and acts on one production-department order whose id and title arrive as intent extras.
 * initView sets up four lists, and initData posts the detail request. Its success callback fills
 * the status header, order fields, spec sections, images, daily log and material log, and shows
 * each action button according to the response's op_right flags. When the action right is granted
 * it also loads the equipment list that backs the binding picker. Click handlers read the cached
 * orderDetailsBean. Completion and resubmission share one ProductCompletePost, and a successful
 * post asks two other screens to refresh before this one closes.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.astaff.adapter.ProducPlanAdapter;
import com.calderel.camelenterprise.astaff.adapter.TheSelectedRawMaterialsAdapter;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderDetailsSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.EquipmetnListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.conn.BindingEquipmentPost;
import com.calderel.camelenterprise.conn.EquipmentListPost;
import com.calderel.camelenterprise.conn.productdepartment.OrderDetiailsProductPost;
import com.calderel.camelenterprise.conn.productdepartment.ProductCompletePost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.dialog.NotPassCausePopupView;
import com.calderel.camelenterprise.dialog.SureProductCompleteView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsProductActivity extends BaseActivity {
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_resubmit)
    TextView tvResubmit;
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    @BindView(R.id.tv_complete_number)
    TextView tvCompleteNumber;
    @BindView(R.id.tv_binding_equipment)
    TextView tvBindingEquipment;
    @BindView(R.id.tv_complete_product)
    TextView tvCompleteProduct;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_product_plan)
    RecyclerView rvProductPlan;
    @BindView(R.id.qmui_product_plan)
    QMUIRoundLinearLayout qmuiProductPlan;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_spec)
    TextView tvProductSpec;
    @BindView(R.id.tv_product_volume)
    TextView tvProductVolume;
    @BindView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_control)
    TextView tvControl;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.qmui_select_raw_material)
    QMUIRoundLinearLayout qmuiSelectRawMaterial;
    @BindView(R.id.rv_select_raw_material)
    RecyclerView rvSelectRawMaterial;
    private GridImageAdapter gridImageAdapter;
    private String attr;
    /**
     * Order id taken from the "id" extra, 0 when the extra is absent; initData copies it into the
     * detail request's order_id.
     */
    private int id;
    private ImageAdapter imageAdapter;
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    private List<LocalMedia> result = new ArrayList<>();
    /**
     * Flattened spec rows for the sectioned adapter: one header section per spec followed by one
     * content section per attr, rebuilt on every successful detail load.
     */
    private List<MySection> list = new ArrayList<>();
    /**
     * The same list instance is handed to ImageAdapter at construction and again through setList
     * after each reload.
     */
    private List<Object> imgList = new ArrayList<>();
    private ProducPlanAdapter producPlanAdapter;
    /**
     * Last successful detail response; every click handler reads order_id, refuse_info and day_log
     * from it.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Display names for the binding bottom list, index-aligned with equipmetnListBean's data
     * including the entry inserted at position 0; null means there is nothing to pick.
     */
    private String[] equipmetn;
    private EquipmetnListBean equipmetnListBean;
    /**
     * Total of the daily log quantities, recomputed on each completion tap and sent as real_num
     * when the dialog confirms.
     */
    private double num = 0;
    private TheSelectedRawMaterialsAdapter theSelectedRawMaterialsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_product;
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        // Shown here, but each detail response sets it again from whether a material log is
        // present.
        qmuiSelectRawMaterial.setVisibility(View.VISIBLE);
        // Registers this screen's CallBack, the same mechanism the completion callback uses to
        // reach other screens' onRefesh.
        setAppCallBack(new CallBack());
        setAdapter();
    }


    private void setAdapter() {
        rvProductPlan.setLayoutManager(new LinearLayoutManager(this));
        rvProductPlan.setAdapter(producPlanAdapter = new ProducPlanAdapter());
        // Order images are laid out four per row.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // Two item layouts: content rows for attrs and title rows for spec headers, matching the
        // header flag of each MySection.
        rvView.setAdapter(orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title));
        rvSelectRawMaterial.setLayoutManager(new LinearLayoutManager(this));
        rvSelectRawMaterial.setAdapter(theSelectedRawMaterialsAdapter = new TheSelectedRawMaterialsAdapter());

    }


    @Override
    protected void initData() {
        // order_id must be set before execute; CallBack.onRefesh later re-executes with whatever
        // order_id is still on this request.
        orderDetiailsProductPost.order_id = id;
        orderDetiailsProductPost.execute(true);
    }

    public OrderDetiailsProductPost orderDetiailsProductPost = new OrderDetiailsProductPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String code, int i, OrderDetailsBean data) throws Exception {
            // Status 1 is treated as success; any other status only toasts the code and leaves the
            // screen as it was.
            if (data.getStatus() == 1) {
                list.clear();
                orderDetailsBean = data;
                result.clear();
                // The progress view receives the status rate through its tag.
                subView.setTag(data.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + data.getData().getOrder_info().getStatus_name());
                // When the server flags a reason, the header turns red with the warning icon and
                // the link to view the refusal reason appears; otherwise it is green with the
                // check icon.
                if (data.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                // The daily log card is hidden when the log is null or empty.
                if (data.getData().getDay_log() != null && data.getData().getDay_log().size() > 0) {
                    producPlanAdapter.setList(data.getData().getDay_log());
                    qmuiProductPlan.setVisibility(View.VISIBLE);
                } else {
                    qmuiProductPlan.setVisibility(View.GONE);
                }
                //订单信息
                tvSerialNumber.setText(data.getData().getOrder_info().getSeries());
                tvProductName.setText(data.getData().getOrder_info().getProduct_name());
                tvProductSpec.setText(data.getData().getOrder_info().getProduct_spec());
                tvProductVolume.setText(data.getData().getOrder_info().getVolume());
                tvOrderQuantity.setText(data.getData().getOrder_info().getNum());
                tvProductUnit.setText(data.getData().getOrder_info().getUnit());
                tvProductPrice.setText(data.getData().getOrder_info().getPrice());
                tvOrderTime.setText(data.getData().getOrder_info().getPay_time());
                tvDeliveryTime.setText(data.getData().getOrder_info().getFinish_time());
                tvControl.setText(data.getData().getOrder_info().getControl_num());
                tvOrderPrice.setText(data.getData().getOrder_info().getOrder_amount());
                tvRemark.setText(data.getData().getOrder_info().getDesc());
                // Example: two specs with 3 and 0 attrs give five rows: header, attr, attr, attr,
                // header.
                if (data.getData().getSpec() != null && data.getData().getSpec().size() > 0) {
                    for (int i1 = 0; i1 < data.getData().getSpec().size(); i1++) {
                        list.add(new MySection(true, data.getData().getSpec().get(i1)));
                        if (data.getData().getSpec().get(i1).getAttr() != null && data.getData().getSpec().get(i1).getAttr().size() > 0) {
                            for (int j = 0; j < data.getData().getSpec().get(i1).getAttr().size(); j++) {
                                list.add(new MySection(false, data.getData().getSpec().get(i1).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                // The list is cleared and setList is called even with no images, so the grid
                // empties on reload.
                imgList.clear();
                if (data.getData().getOrder_img() != null && data.getData().getOrder_img().size() > 0) {
                    for (int i1 = 0; i1 < data.getData().getOrder_img().size(); i1++) {
                        imgList.add(data.getData().getOrder_img().get(i1));
                    }
                }
                imageAdapter.setList(imgList);
                // Each op_right flag toggles its own button: send right shows resubmit, product
                // right shows both the plan and completion buttons, action right shows binding.
                if (data.getData().getOp_right().isSend_right()) {
                    tvResubmit.setVisibility(View.VISIBLE);
                } else {
                    tvResubmit.setVisibility(View.GONE);
                }
                if (data.getData().getOp_right().isProduct_right()) {
                    tvCompleteNumber.setVisibility(View.VISIBLE);
                    tvCompleteProduct.setVisibility(View.VISIBLE);
                } else {
                    tvCompleteNumber.setVisibility(View.GONE);
                    tvCompleteProduct.setVisibility(View.GONE);
                }
                // The equipment list is requested on each load with action right; the binding
                // button is visible at once, but taps do nothing until that request sets
                // equipmetn.
                if (data.getData().getOp_right().isAction_right()) {
                    equipmentListPost.execute();
                    tvBindingEquipment.setVisibility(View.VISIBLE);
                } else {
                    tvBindingEquipment.setVisibility(View.GONE);
                }
                // The material card follows the presence of the material log, overriding the
                // visibility set in initView.
                if (data.getData().getOrder_mater_log() != null && data.getData().getOrder_mater_log().size() > 0) {
                    theSelectedRawMaterialsAdapter.setList(data.getData().getOrder_mater_log());
                    qmuiSelectRawMaterial.setVisibility(View.VISIBLE);
                } else {
                    qmuiSelectRawMaterial.setVisibility(View.GONE);
                }
            } else {
                UtilToast.show(code);
            }

        }

        @Override
        public void onFail(String code, int i, Object data) throws Exception {
            UtilToast.show(code);
        }
    });
    /**
     * Shared request for the completion and resubmission dialogs; each caller sets real_num,
     * op_action, reason and order_id before executing.
     */
    public ProductCompletePost productCompletePost = new ProductCompletePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String code, int i, InfoBean data) throws Exception {
            if (data.getStatus() == 1) {
                // Each refresh call is in its own try, so an exception from one screen's lookup or
                // cast is swallowed and does not stop the other refresh or the finish.
                try {
                    ((OrderManagementProductActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementProductActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                try {
                    ((InProductionOrderActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(InProductionOrderActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                // Closes only on status 1, after both refresh requests have been made.
                finish();
            }
            // The server message is toasted on both success and non-success status.
            UtilToast.show(data.getMsg());
        }

        @Override
        public void onFail(String code, int i, Object data) throws Exception {
            UtilToast.show(code);
        }
    });
    public EquipmentListPost equipmentListPost = new EquipmentListPost(new AsyCallBack<EquipmetnListBean>() {
        @Override
        public void onSuccess(String code, int i, EquipmetnListBean data) throws Exception {
            // On status 1 the response is cached so a selected list position can be mapped back to
            // an equipment id.
            if (data.getStatus() == 1) {
                equipmetnListBean = data;
                if (data.getData() != null && data.getData().size() > 0) {
                    // Inserts a placeholder with id 0 at index 0 of the response's own list, so
                    // names and ids stay aligned. Example: two devices returned give a three-name
                    // array, and picking position 0 sends equi_id 0.
                    EquipmetnListBean.DataBean dataBean = new EquipmetnListBean.DataBean();
                    dataBean.setId(0);
                    dataBean.setName("暂不绑定");
                    data.getData().add(0, dataBean);
                    // The names array is built only when the server returns at least one device.
                    // With an empty list it is set to null.
                    equipmetn = new String[data.getData().size()];
                    for (int i1 = 0; i1 < data.getData().size(); i1++) {
                        equipmetn[i1] = data.getData().get(i1).getName();
                    }
                } else {
                    equipmetn = null;
                }
            } else {
                UtilToast.show(data.getMsg());
            }
        }

        @Override
        public void onFail(String code, int i, Object data) throws Exception {
            UtilToast.show(code);
        }
    });
    /**
     * After a successful bind the whole detail screen is reloaded through initData, which also
     * fetches the equipment list again when action right is granted.
     */
    public BindingEquipmentPost bindingEquipmentPost = new BindingEquipmentPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String code, int i, InfoBean data) throws Exception {
            if (data.getStatus() == 1) {
                initData();
            }
            UtilToast.show(data.getMsg());
        }

        @Override
        public void onFail(String code, int i, Object data) throws Exception {
            UtilToast.show(code);
        }
    });

    /**
     * All five buttons route here; every branch except binding reads orderDetailsBean without a
     * null check, so these handlers expect a completed detail load.
     */
    @OnClick({R.id.tv_check_cause, R.id.tv_complete_product, R.id.tv_binding_equipment, R.id.tv_complete_number, R.id.tv_resubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_cause:
                // The popup receives the refusal reason plus the approver's name and mobile from
                // refuse_info.
                NotPassCausePopupView notPassCausePopupView = new NotPassCausePopupView(this, orderDetailsBean.getData().getRefuse_info().getReason(), orderDetailsBean.getData().getRefuse_info().getApprove_name(), orderDetailsBean.getData().getRefuse_info().getApprove_mobile());
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(notPassCausePopupView).show();
                break;
            case R.id.tv_complete_number:
                // Opens the production plan screen for this order.
                ProductPlanActivity.StartActivity(this, orderDetailsBean.getData().getOrder_info().getOrder_id());
                break;
            case R.id.tv_complete_product:
                //确定完工产量
                num = 0;
                // num is reset first so repeated taps do not accumulate. Each day's quantity
                // string is parsed with Double.valueOf: "12.5" and "7" give 19.5.
                if (orderDetailsBean.getData().getDay_log() != null && orderDetailsBean.getData().getDay_log().size() > 0) {
                    for (int i = 0; i < orderDetailsBean.getData().getDay_log().size(); i++) {
                        num += Double.valueOf(orderDetailsBean.getData().getDay_log().get(i).getNum());
                    }
                }
                //完工
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(new SureProductCompleteView(this, num, new SureProductCompleteView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String reason) {
                                // String concatenation of a double keeps the decimal, so 19.5
                                // becomes "19.5" and 20 becomes "20.0". reason is cleared so text
                                // from an earlier resubmission is not sent with completion.
                                productCompletePost.real_num = num + "";
                                productCompletePost.op_action = "finish";
                                productCompletePost.reason = null;
                                productCompletePost.order_id = orderDetailsBean.getData().getOrder_info().getOrder_id();
                                productCompletePost.execute(true);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_binding_equipment:
                // Null when the equipment list has not arrived or came back empty, and the tap is
                // then ignored.
                if (equipmetn == null) {
                    break;
                }
                // The list height is capped at 800 and drawn without a shadow background.
                new XPopup.Builder(this).maxHeight(800)
                        .hasShadowBg(false)
                        .asBottomList("绑定设备", equipmetn, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The clicked position indexes equipmetnListBean's data directly,
                                // which works because the names array was built from that same
                                // list after the placeholder was inserted.
                                if (equipmetnListBean != null && equipmetnListBean.getData().size() > 0) {
                                    bindingEquipmentPost.equi_id = equipmetnListBean.getData().get(position).getId();
                                    bindingEquipmentPost.order_id = orderDetailsBean.getData().getOrder_info().getOrder_id();
                                    bindingEquipmentPost.execute(true);
                                }
                            }
                        }).show();
                break;
            case R.id.tv_resubmit:
                //重新提交
                CausePopupView causePopupView = new CausePopupView(this, "提交说明", "请填写说明", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String reason) {
                        // Uses the same request object as the completion action, so the
                        // completion's action and quantity are cleared before it goes out.
                        productCompletePost.reason = reason;
                        productCompletePost.real_num = null;
                        productCompletePost.op_action = null;
                        // order_id is set again on each submit from the cached details, so it
                        // always matches the order currently shown.
                        productCompletePost.order_id = orderDetailsBean.getData().getOrder_info().getOrder_id();
                        productCompletePost.execute(true);
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(causePopupView).show();

                break;
        }
    }
    /**
     * Entry point for other screens: the title and id extras set here are read back in initView.
     */
    public static void StartActivity(Context context, String title, int id) {
        context.startActivity(new Intent(context, OrderDetailsProductActivity.class)
                .putExtra("title", title)
                .putExtra("id", id)
        );
    }

    /**
     * Obtained by other screens through the application's callback registry to trigger a reload.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            // Re-executes the detail request with the order_id initData set, passing false instead
            // of the true initData passes.
            orderDetiailsProductPost.execute(false);
        }
    }
}
