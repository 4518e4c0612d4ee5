/*
 * Shows one purchasing order's details and lets purchasing staff act on it. initView reads the
 * order id from the launching intent and builds the adapters, and initData puts that id on the
 * detail request. The detail request's success callback fills the text views, rebuilds the spec
 * sections and the image grid, and hands the op_right flags and the order_mater_log list to the
 * raw-material adapter. A successful amend or delete, and CallBack.onRefesh, re-run the same
 * request to reload the screen. A successful resubmit asks two list screens to refresh and closes
 * this one.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.astaff.adapter.TheSelectedRawMaterialsAdapter;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderDetailsSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.conn.purchasingdepartment.OrderDetiailsPurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.RawMaterialAmendPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.RawMaterialDletePost;
import com.calderel.camelenterprise.conn.purchasingdepartment.ResubmitPurchasingPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.dialog.NotPassCausePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * initData uses the id stored by initView, and the detail callback uses adapters created in
 * setAdapter, so initView must run before initData and before any response arrives.
 */
public class OrderDetailsPurchasingActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    @BindView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_resubmit)
    TextView tvResubmit;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_history_set)
    TextView tvHistorySet;
    @BindView(R.id.tv_select_raw_material)
    TextView tvSelectRawMaterial;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_spec)
    TextView tvProductSpec;
    @BindView(R.id.tv_product_volume)
    TextView tvProductVolume;
    @BindView(R.id.tv_control)
    TextView tvControl;
    @BindView(R.id.rv_select_raw_material)
    RecyclerView rvSelectRawMaterial;
    @BindView(R.id.qmui_select_raw_material)
    QMUIRoundLinearLayout qmuiSelectRawMaterial;
    private ImageAdapter imageAdapter;
    private List<LocalMedia> result = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    /**
     * Flattened spec sections. Each spec becomes a header entry (MySection with true) followed by
     * one entry per attr (MySection with false).
     */
    private List<MySection> list = new ArrayList<>();
    /**
     * The same list object is passed to the ImageAdapter constructor and again on every load. It
     * is cleared and refilled in place.
     */
    private List<Object> imgList = new ArrayList<>();
    /**
     * Holds the last response with status 1. It stays null until then, yet every click handler
     * dereferences it.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Order id from the "id" intent extra. It is 0 when the extra is absent.
     */
    private int id;
    private TheSelectedRawMaterialsAdapter theSelectedRawMaterialsAdapter;
    private String attr;

    /**
     * Detail request. Only status 1 updates the screen; any other status only shows the toast text
     * and leaves the earlier data on screen.
     */
    public  OrderDetiailsPurchasingPost orderDetiailsPurchasingPost = new OrderDetiailsPurchasingPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            if (orderDetailsBean.getStatus() == 1) {
                // list and result are cleared before rebuilding, so repeated reloads replace the
                // entries instead of appending duplicates.
                list.clear();
                OrderDetailsPurchasingActivity.this.orderDetailsBean = orderDetailsBean;
                result.clear();
                // The progress view receives the order's status rate as its tag rather than
                // through a setter.
                subView.setTag(orderDetailsBean.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + orderDetailsBean.getData().getOrder_info().getStatus_name());
                // show_reason true shows the "check cause" link with the warning icon and red
                // text. Otherwise the link is hidden and the icon and text are green.
                if (orderDetailsBean.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                tvSerialNumber.setText(orderDetailsBean.getData().getOrder_info().getSeries());
                tvProductName.setText(orderDetailsBean.getData().getOrder_info().getProduct_name());
                tvProductSpec.setText(orderDetailsBean.getData().getOrder_info().getProduct_spec());
                tvProductVolume.setText(orderDetailsBean.getData().getOrder_info().getVolume());
                tvOrderQuantity.setText(orderDetailsBean.getData().getOrder_info().getNum());
                tvProductUnit.setText(orderDetailsBean.getData().getOrder_info().getUnit());
                tvProductPrice.setText(orderDetailsBean.getData().getOrder_info().getPrice());
                tvOrderTime.setText(orderDetailsBean.getData().getOrder_info().getPay_time());
                tvDeliveryTime.setText(orderDetailsBean.getData().getOrder_info().getFinish_time());
                tvControl.setText(orderDetailsBean.getData().getOrder_info().getControl_num());
                tvOrderPrice.setText(orderDetailsBean.getData().getOrder_info().getOrder_amount());
                tvRemark.setText(orderDetailsBean.getData().getOrder_info().getDesc());
                // Example: two specs with 3 and 0 attrs give 5 entries: header, three attr
                // entries, header. The adapter is given the list only inside this branch.
                if (orderDetailsBean.getData().getSpec() != null && orderDetailsBean.getData().getSpec().size() > 0) {
                    for (int i = 0; i < orderDetailsBean.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, orderDetailsBean.getData().getSpec().get(i)));
                        if (orderDetailsBean.getData().getSpec().get(i).getAttr() != null && orderDetailsBean.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < orderDetailsBean.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, orderDetailsBean.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                // This part runs whether or not images were returned. A response with no order_img
                // therefore empties the grid instead of keeping the old images.
                imgList.clear();
                if (orderDetailsBean.getData().getOrder_img() != null && orderDetailsBean.getData().getOrder_img().size() > 0) {
                    for (int i = 0; i < orderDetailsBean.getData().getOrder_img().size(); i++) {
                        imgList.add(orderDetailsBean.getData().getOrder_img().get(i));
                    }
                }
                imageAdapter.setList(imgList);
                // Holding either right shows both the history-setting and select-raw-material
                // buttons. Holding neither hides both.
                if (orderDetailsBean.getData().getOp_right().isSend_right() || orderDetailsBean.getData().getOp_right().isAction_right()) {
                    tvHistorySet.setVisibility(View.VISIBLE);
                    tvSelectRawMaterial.setVisibility(View.VISIBLE);
                } else {
                    tvHistorySet.setVisibility(View.GONE);
                    tvSelectRawMaterial.setVisibility(View.GONE);
                }
                // When both rights are set the label reads "重新提交", because the send_right
                // check comes first, as it does on click.
                if (orderDetailsBean.getData().getOp_right().isSend_right() || orderDetailsBean.getData().getOp_right().isAction_right()) {
                    if (orderDetailsBean.getData().getOp_right().isSend_right()) {
                        tvResubmit.setText("重新提交");
                    } else if (orderDetailsBean.getData().getOp_right().isAction_right()) {
                        tvResubmit.setText("采购完成");
                    }
                    tvResubmit.setVisibility(View.VISIBLE);
                } else {
                    tvResubmit.setVisibility(View.GONE);
                }

                // The raw-material adapter gets both rights and the order id on every reload, so
                // its rows follow the latest permissions.
                theSelectedRawMaterialsAdapter.setAction_right(orderDetailsBean.getData().getOp_right().isAction_right());
                theSelectedRawMaterialsAdapter.setSend_right(orderDetailsBean.getData().getOp_right().isSend_right());
                theSelectedRawMaterialsAdapter.setOrder_id(orderDetailsBean.getData().getOrder_info().getOrder_id());
                // order_mater_log is the list of raw materials already chosen for this order.
                theSelectedRawMaterialsAdapter.setList(orderDetailsBean.getData().getOrder_mater_log());
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Amend request. On status 1 it reloads the details with the order_id already set on the
     * detail post. The server message is shown whatever the status.
     */
    public RawMaterialAmendPost rawMaterialAmendPost = new RawMaterialAmendPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                orderDetiailsPurchasingPost.execute();
            }
            UtilToast.show(infoBean.getMsg());
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Delete request. It behaves like the amend request: a reload on status 1 and the message
     * shown in every case.
     */
    public RawMaterialDletePost rawMaterialDletePost = new RawMaterialDletePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                orderDetiailsPurchasingPost.execute();
            }
            UtilToast.show(infoBean.getMsg());
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Resubmit request. On status 1 it refreshes other screens and then closes this one; the
     * message toast is shown in either case.
     */
    public ResubmitPurchasingPost resubmitPurchasingPost = new ResubmitPurchasingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // The two lookups sit in separate try blocks. A callback that is missing or of
                // another type then throws inside its own block and is ignored. It does not stop
                // the other refresh or the finish() call.
                try {
                    ((OrderManagementPurchasingActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementPurchasingActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                try {
                    ((InPurchasingOrderActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(InPurchasingOrderActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                // This screen closes only after both refresh attempts, and only on status 1. A
                // failed resubmit leaves the user here to try again.
                finish();
            }
            UtilToast.show(infoBean.getMsg());
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        // The title comes from the "title" extra put by StartActivity.
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        // The selected-raw-material section is always made visible on this screen. Whether its
        // buttons show depends on the rights in each response.
        qmuiSelectRawMaterial.setVisibility(View.VISIBLE);
        // Registers CallBack with the base activity so code elsewhere can trigger onRefesh and
        // reload this order.
        setAppCallBack(new CallBack());
        setAdapter();
    }


    private void setAdapter() {
        // Order images are laid out four per row.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets two item layouts: the first for attr content rows, the second for spec
        // title rows.
        rvView.setAdapter(orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title));
        // The raw-material adapter is built here but gets its rights, order id and data only after
        // a detail response arrives.
        theSelectedRawMaterialsAdapter = new TheSelectedRawMaterialsAdapter(this);
        rvSelectRawMaterial.setLayoutManager(new LinearLayoutManager(this));
        rvSelectRawMaterial.setAdapter(theSelectedRawMaterialsAdapter);
    }

    @Override
    protected void initData() {
        // order_id must be set before execute, because the later reloads call execute without
        // setting it again.
        orderDetiailsPurchasingPost.order_id = id;
        orderDetiailsPurchasingPost.execute(true);
    }

    /**
     * Puts the "title" and "id" extras that initView reads back. Callers must pass the order id
     * here.
     */
    public static void StartActivity(Context context, String title, int id) {
        context.startActivity(new Intent(context, OrderDetailsPurchasingActivity.class).putExtra("title", title).putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_purchasing;
    }

    @OnClick({R.id.tv_select_raw_material, R.id.tv_history_set, R.id.tv_resubmit, R.id.tv_check_cause})
    public void onViewClicked(View view) {
        // Each case reads orderDetailsBean, which only a response with status 1 sets.
        switch (view.getId()) {
            case R.id.tv_check_cause:

                // The popup shows the rejection reason and the approver's name and mobile from
                // refuse_info. The keyboard is not opened, since the popup only displays text.
                NotPassCausePopupView notPassPopupView = new NotPassCausePopupView(this, orderDetailsBean.getData().getRefuse_info().getReason(), orderDetailsBean.getData().getRefuse_info().getApprove_name(), orderDetailsBean.getData().getRefuse_info().getApprove_mobile());
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false).asCustom(notPassPopupView)
                        .show();
                break;
            // Opens raw-material selection for this order's id, taken from the response rather
            // than from the id field.
            case R.id.tv_select_raw_material:
                SelectRawMaterialActivity.StartActivity(context, orderDetailsBean.getData().getOrder_info().getOrder_id());
                break;
            case R.id.tv_resubmit:
                // send_right is checked first, matching the label chosen on load. With it, a popup
                // collects a note that becomes the reason. With only action_right, the order is
                // submitted at once with an empty reason. With neither, nothing happens, and the
                // button is hidden in that case anyway.
                if (orderDetailsBean.getData().getOp_right().isSend_right()) {
                    CausePopupView causePopupView = new CausePopupView(this, "提交说明", "请填写说明", new CausePopupView.OnSelectCallBack() {

                        @Override
                        public void onSelect(String mark) {
                            // order_id is set from the current response each time, so a reload
                            // between taps still submits the right order.
                            resubmitPurchasingPost.reason = mark;
                            resubmitPurchasingPost.order_id = orderDetailsBean.getData().getOrder_info().getOrder_id();
                            resubmitPurchasingPost.execute(true);
                        }
                    });
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .asCustom(causePopupView)
                            .show();
                } else if (orderDetailsBean.getData().getOp_right().isAction_right()) {
                    resubmitPurchasingPost.reason = "";
                    resubmitPurchasingPost.order_id = orderDetailsBean.getData().getOrder_info().getOrder_id();
                    resubmitPurchasingPost.execute(true);
                }

                break;
            case R.id.tv_history_set:
                // The history-setting screen receives both the order id and its series number.
                RawMaterialHistorySettingActivity.StartActivity(context, orderDetailsBean.getData().getOrder_info().getOrder_id(), orderDetailsBean.getData().getOrder_info().getSeries());
                break;
        }
    }

    /**
     * Handed to setAppCallBack. onRefesh reruns the detail request with the order_id set in
     * initData, and its success callback redraws the whole screen.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            orderDetiailsPurchasingPost.execute(false);
        }
    }
}
