/*
 * Shows the details of one pending purchase order and lets the user approve or reject it.
 * StartActivity puts a title and an order id into the intent. initView reads them and sets up two
 * lists, one for spec sections and one for images. initData sends the detail request, and its
 * callback fills the text views and both adapters. Tapping approve, or entering a reason in a
 * popup after tapping the not-pass button, sends an operation request through one shared post
 * object. On status 1 the order list screen is asked to refresh and this screen finishes.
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
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderDetailsSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.conn.purchasingdepartment.ApprovalPendingOrderDetiailsPurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.ApprovalPendingOrderOperationPurchasingPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPendingOrderDetailsPurchasingActivity extends BaseActivity {
    /**
     * Order id from the intent, 0 if the extra is absent; it is used as order_id for both the
     * detail request and the operation request.
     */
    private int id;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    @BindView(R.id.iv_state)
    ImageView ivState;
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
    private List<LocalMedia> result = new ArrayList<>();
    private String attr;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    private GridImageAdapter gridImageAdapter;
    /**
     * Flattened rows for the spec list. Each spec adds a header row, MySection(true, spec),
     * followed by one MySection(false, attr) per attribute. For example, two specs with 3 and 0
     * attributes give 5 rows.
     */
    private List<MySection> list = new ArrayList<>();
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    private ImageAdapter imageAdapter;
    /**
     * The same list instance is handed to ImageAdapter in setAdapter and filled in place when the
     * details arrive.
     */
    private List<Object> imgList = new ArrayList<>();
    private OrderDetailsBean orderDetailsBean;
    /**
     * The callback for the detail request reads everything through info.getData().getOrder_info()
     * and writes straight into the bound views and adapters, so those must exist before the
     * response arrives.
     */
    public ApprovalPendingOrderDetiailsPurchasingPost approvalPendingOrderDetiailsPurchasingPost = new ApprovalPendingOrderDetiailsPurchasingPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean info) throws Exception {
            // Only status 1 carries order data; any other status just shows the server's toast
            // text.
            if (info.getStatus() == 1) {
                list.clear();
                orderDetailsBean = info;
                result.clear();
                subView.setTag(info.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + info.getData().getOrder_info().getStatus_name());
                // show_reason picks between two looks: the reason link shown with a warning icon
                // and red text, or the link hidden with a green check and green text.
                if (info.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                tvSerialNumber.setText(info.getData().getOrder_info().getSeries());
                tvProductName.setText(info.getData().getOrder_info().getProduct_name());
                tvProductSpec.setText(info.getData().getOrder_info().getProduct_spec());
                tvProductVolume.setText(info.getData().getOrder_info().getVolume());
                tvOrderQuantity.setText(info.getData().getOrder_info().getNum());
                tvProductUnit.setText(info.getData().getOrder_info().getUnit());
                tvProductPrice.setText(info.getData().getOrder_info().getPrice());
                tvOrderTime.setText(info.getData().getOrder_info().getPay_time());
                tvDeliveryTime.setText(info.getData().getOrder_info().getFinish_time());
                tvControl.setText(info.getData().getOrder_info().getControl_num());
                tvOrderPrice.setText(info.getData().getOrder_info().getOrder_amount());
                tvRemark.setText(info.getData().getOrder_info().getDesc());
                if (info.getData().getSpec() != null && info.getData().getSpec().size() > 0) {
                    // Nested loops build the header and attribute rows; specs with a null or empty
                    // attribute list add only their header row.
                    for (int i = 0; i < info.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, info.getData().getSpec().get(i)));
                        if (info.getData().getSpec().get(i).getAttr() != null && info.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < info.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, info.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    // The adapter gets the rebuilt rows only when at least one spec exists.
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                if (info.getData().getOrder_img() != null && info.getData().getOrder_img().size() > 0) {
                    for (int img = 0; img < info.getData().getOrder_img().size(); img++) {
                        imgList.add(info.getData().getOrder_img().get(img));
                    }
                }
                // setList is called even when no images were added, which passes imgList as it
                // stands.
                imageAdapter.setList(imgList);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String errorinfo, int errorno, Object info) throws Exception {
            UtilToast.show(errorinfo);
        }
    });
    /**
     * The single post object is shared by approve and reject; its order_id, action, facility and
     * reason fields are all overwritten before each execute.
     */
    public ApprovalPendingOrderOperationPurchasingPost approvalPendingOrderOperationPurchasingPost = new ApprovalPendingOrderOperationPurchasingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                // The lookup and cast of the list screen's callback are wrapped, so a missing or
                // differently typed registration is ignored and finish still runs.
                try {
                    ((ApprovalPendingOrderPurchasingActivity.CallBack) BaseApplication.INSTANCE
                            .getAppCallBack(ApprovalPendingOrderPurchasingActivity.class)).onRefesh();
                } catch (Exception e) {

                }
                // Reached only on status 1; on any other status the toast appears and the screen
                // stays open.
                finish();
            }
        }

        @Override
        public void onFail(String errorinfo, int errorno, Object info) throws Exception {
            UtilToast.show(errorinfo);
        }
    });

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        // The detail callback uses both adapters, so they are created here, before initData starts
        // the request.
        setAdapter();
    }

    private void setAdapter() {
        // Shows the order images in a four-column grid.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsSpecBusinessAdapter
                = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content,
                R.layout.item_new_order_spec_title);
        rvView.setAdapter(orderDetailsSpecBusinessAdapter);
    }

    @Override
    protected void initData() {
        // order_id must be set before execute, because the post object sends whatever its fields
        // hold at that moment.
        approvalPendingOrderDetiailsPurchasingPost.order_id = id;
        approvalPendingOrderDetiailsPurchasingPost.execute(true);
    }

    /**
     * Launches this screen with the title and id extras that initView reads back.
     */
    public static void StartActivity(Context context, String title, int id) {
        context.startActivity(new Intent(context, ApprovalPendingOrderDetailsPurchasingActivity
                .class).putExtra("title", title).putExtra("id", id));
    }

    @OnClick({R.id.tv_no_pass, R.id.tv_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_pass:
                // The not-pass button opens a popup with a reason field and the soft keyboard
                // open; no request is sent unless the popup calls onSelect.
                new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(new CausePopupView(this,
                        "未通过原因", "请填写未通过原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String content) {
                        approvalPendingOrderOperationPurchasingPost.order_id = id;
                        // Action "2" marks a rejection, sent with an empty facility and the typed
                        // reason.
                        approvalPendingOrderOperationPurchasingPost.action = "2";
                        approvalPendingOrderOperationPurchasingPost.facility = "";
                        approvalPendingOrderOperationPurchasingPost.reason = content;
                        approvalPendingOrderOperationPurchasingPost.execute(true);
                    }
                })).show();
                break;
            case R.id.tv_approve:
                approvalPendingOrderOperationPurchasingPost.order_id = id;
                // Action "1" marks an approval. facility carries the order amount shown in
                // tvOrderPrice, which was set from getOrder_amount, and the reason is empty.
                approvalPendingOrderOperationPurchasingPost.action = "1";
                approvalPendingOrderOperationPurchasingPost.facility = tvOrderPrice.getText().toString();
                approvalPendingOrderOperationPurchasingPost.reason = "";
                approvalPendingOrderOperationPurchasingPost.execute(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_details_purchasing;
    }
}
