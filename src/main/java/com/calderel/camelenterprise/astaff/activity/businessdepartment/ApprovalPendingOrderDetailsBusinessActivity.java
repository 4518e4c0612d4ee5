/*
 * Shows one order awaiting business-department approval and lets the user approve, reject or void
 * it. initView reads the title and order id from the launching Intent (see StartActivity) and sets
 * up the spec list and image grid; initData relies on that stored id to send the detail request.
 * The detail callback fills the text views, the flattened spec rows and the image grid. The three
 * action buttons share onViewClicked: approve posts at once, while reject and void first open a
 * reason popup. A successful approve, reject or void asks the order list screen to refresh and
 * then closes this screen; a non-success status or a failure only shows the server's toast.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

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
import com.calderel.camelenterprise.conn.businessdepartment.ApprovalPendingOrderCancelBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.ApprovalPendingOrderDetiailsBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.ApprovalPendingOrderOperationBusinessPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPendingOrderDetailsBusinessActivity extends BaseActivity {


    /**
     * Title-bar views bound by ButterKnife; the code here never touches them, because the title is
     * set through setTitleName.
     */
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
        // A missing "id" extra falls back to 0, and that 0 is then sent as the order id.
        id = getIntent().getIntExtra("id", 0);
        setAdapter();
    }

    /**
     * Images go in a four-column grid backed by imgList, and spec rows go in a vertical list whose
     * adapter gets separate content and title layouts for the two kinds of MySection row.
     */
    private void setAdapter() {
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        // ImageAdapter is given imgList itself; the detail callback later appends to this same
        // list and passes it back with setList.
        imageAdapter = new ImageAdapter(this, imgList);
        rvImgView.setAdapter(imageAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(orderDetailsSpecBusinessAdapter);
    }

    @Override
    protected void initData() {
        // The detail request reuses one post object, so order_id has to be written just before
        // each execute.
        approvalPendingOrderDetiailsBusinessPost.order_id = id;
        approvalPendingOrderDetiailsBusinessPost.execute(true);
    }


    private List<LocalMedia> result = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Flattened spec rows: each spec becomes a MySection(true, spec) followed by one
     * MySection(false, attr) per attribute.
     */
    private List<MySection> list = new ArrayList<>();
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    /**
     * Holds the entries of order_img as plain Objects for ImageAdapter.
     */
    private List<Object> imgList = new ArrayList<>();
    /**
     * Keeps the latest successful detail response.
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * 订单详情
     */
    public ApprovalPendingOrderDetiailsBusinessPost approvalPendingOrderDetiailsBusinessPost = new ApprovalPendingOrderDetiailsBusinessPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            // Status 1 means success. Any other status only shows the toast and leaves the
            // screen's current content as it is.
            if (orderDetailsBean.getStatus() == 1) {
                list.clear();
                ApprovalPendingOrderDetailsBusinessActivity.this.orderDetailsBean = orderDetailsBean;
                result.clear();
                // The progress view gets the order's status rate as its tag, not as text.
                subView.setTag(orderDetailsBean.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + orderDetailsBean.getData().getOrder_info().getStatus_name());
                // When show_reason is true, the status shows in red with a warning image and the
                // check-cause link is visible. Otherwise it shows in green with a check image and
                // the link is hidden.
                if (orderDetailsBean.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                tvCustomerInformation.setText(orderDetailsBean.getData().getOrder_info().getClient_info().getNickname());
                tvLimit.setText(orderDetailsBean.getData().getOrder_info().getClient_info().getMoney());
                tvCompanyName.setText(orderDetailsBean.getData().getOrder_info().getName());
                tvPhone.setText(orderDetailsBean.getData().getOrder_info().getMobile());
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
                // Example: two specs with 3 and 0 attributes give five rows (header, three
                // attribute rows, header). The adapter gets a new list only when at least one spec
                // exists.
                if (orderDetailsBean.getData().getSpec() != null && orderDetailsBean.getData().getSpec().size() > 0) {

                    for (int i = 0; i < orderDetailsBean.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, orderDetailsBean.getData().getSpec()
                                .get(i)));
                        if (orderDetailsBean.getData().getSpec().get(i).getAttr() != null && orderDetailsBean.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < orderDetailsBean.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, orderDetailsBean.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                // Image entries are appended to imgList one by one, and setList runs even when
                // none were added.
                if (orderDetailsBean.getData().getOrder_img() != null && orderDetailsBean.getData().getOrder_img().size() > 0) {
                    for (int i = 0; i < orderDetailsBean.getData().getOrder_img().size(); i++) {
                        imgList.add(orderDetailsBean.getData().getOrder_img().get(i));
                    }
                }
                imageAdapter.setList(imgList);
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // A request failure only shows the toast; nothing on screen changes.
            UtilToast.show(toast);
        }
    });

    /**
     * 审核通过 / 未通过
     */
    public ApprovalPendingOrderOperationBusinessPost approvalPendingOrderOperationBusinessPost = new ApprovalPendingOrderOperationBusinessPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // On status 1 it looks up the list screen's registered callback and asks it to
            // refresh. Any exception from the lookup or cast is ignored, so finish() still runs.
            if (infoBean.getStatus() == 1) {
                try {
                    ((ApprovalPendingOrderBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderBusinessActivity.class)).onRefesh();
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

    /**
     * 作废
     */
    public ApprovalPendingOrderCancelBusinessPost approvalPendingOrderCancelBusinessPost = new ApprovalPendingOrderCancelBusinessPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                try {
                    ((ApprovalPendingOrderBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderBusinessActivity.class)).onRefesh();
                } catch (Exception ignored) {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    private String attr;
    /**
     * Order id from the Intent; it is copied into each request right before sending.
     */
    private int id;
    private GridImageAdapter gridImageAdapter;


    /**
     * The views below are bound by ButterKnife to the layout returned by getLayoutId.
     */
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    @BindView(R.id.tv_customer_information)
    TextView tvCustomerInformation;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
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
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.tv_cancellation)
    TextView tvCancellation;

    /**
     * Launch entry point. The extra keys "title" and "id" must match the ones initView reads.
     */
    public static void StartActivity(Context ctx, String title, int id) {
        ctx.startActivity(new Intent(ctx, ApprovalPendingOrderDetailsBusinessActivity.class)
                .putExtra("title", title)
                .putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_details_business;
    }

    /**
     * Approve sends action "1" at once. Reject and void each open a CausePopupView with the soft
     * keyboard auto-opened, and send only when its callback returns the entered text; reject sends
     * action "2".
     */
    @OnClick({R.id.tv_cancellation, R.id.tv_no_pass, R.id.tv_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancellation:
                XPopup.Builder builder3 = new XPopup.Builder(this).autoOpenSoftInput(true);
                CausePopupView causePopupView3 = new CausePopupView(this, "作废原因", "请填写作废原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String s) {
                        // The order id and reason are set on the shared post object just before
                        // execute, so each send carries the current values.
                        approvalPendingOrderCancelBusinessPost.order_id = id;
                        approvalPendingOrderCancelBusinessPost.reason = s;
                        approvalPendingOrderCancelBusinessPost.execute(true);
                    }
                });
                builder3.asCustom(causePopupView3).show();
                break;
            case R.id.tv_no_pass:
                XPopup.Builder builder = new XPopup.Builder(this).autoOpenSoftInput(true);
                CausePopupView causePopupView = new CausePopupView(this, "未通过原因", "请填写未通过原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String s) {
                        approvalPendingOrderOperationBusinessPost.order_id = id;
                        approvalPendingOrderOperationBusinessPost.action = "2";
                        approvalPendingOrderOperationBusinessPost.reason = s;
                        approvalPendingOrderOperationBusinessPost.execute(true);
                    }
                });
                builder.asCustom(causePopupView).show();
                break;
            case R.id.tv_approve:
                approvalPendingOrderOperationBusinessPost.order_id = id;
                approvalPendingOrderOperationBusinessPost.action = "1";
                // The reason is reset to empty so that a reject reason left on this shared object
                // by an earlier attempt is not sent with an approval.
                approvalPendingOrderOperationBusinessPost.reason = "";
                approvalPendingOrderOperationBusinessPost.execute(true);
                break;
        }
    }
}
