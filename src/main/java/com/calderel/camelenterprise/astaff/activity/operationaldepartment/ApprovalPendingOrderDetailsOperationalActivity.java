/*
 * Shows one pending order to the operations department for review and sends the reviewer's
 * decision back to the server. The order id comes in through the launching intent; initData sends
 * it with the detail request, and that request's callback fills the header, customer, product and
 * price views, the spec list and the image grid. Four buttons then issue one of three action
 * requests: void with a reason, approve or reject through one shared operation request, or mark as
 * not for production. Each action request's success handler asks the registered pending-order list
 * to refresh and closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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
import com.calderel.camelenterprise.conn.operationaldepartment.ApprovalPendingOrderCancleOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.ApprovalPendingOrderDetiailsOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.ApprovalPendingOrderOperationOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.NoProductionOrderOperationalPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.dialog.OneTextPopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

//运营部门审核待审核订单详情
public class ApprovalPendingOrderDetailsOperationalActivity extends BaseActivity
{
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Receives the order's status_rate as its view tag on each successful detail load.
     */
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_customer_information)
    TextView tvCustomerInformation;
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_cancellation)
    TextView tvCancellation;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_no_production)
    TextView tvNoProduction;
    /**
     * Backs the four-column image grid; it is handed imgList, the same list the detail callback
     * appends to.
     */
    private ImageAdapter imageAdapter;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    /**
     * Besides display, its text is the amount shown in the approval dialog and sent as facility,
     * so approval uses whatever the last detail load wrote here.
     */
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;//订单金额
    @BindView(R.id.tv_control)
    TextView tvControl;//管控数
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    /**
     * Two-type sectioned adapter: one row layout for spec titles and one for their attribute rows,
     * fed with the flattened list field below.
     */
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;

    @BindView(R.id.tv_limit)
    TextView tvLimit;
    private GridImageAdapter gridImageAdapter;
    private List<LocalMedia> result = new ArrayList<>();//图片调用
    /**
     * Flattened spec rows: each spec is a header section followed by its attribute sections,
     * rebuilt on every successful detail load.
     */
    private List<MySection> list = new ArrayList<>();
    private List<Object> imgList = new ArrayList<>();
    /**
     * Holds the most recent successful detail response.
     */
    private OrderDetailsBean orderDetailsBean;
    private String attr;
    /**
     * Order id from the launching intent; 0 when the extra is absent, and reused by every request
     * this screen sends.
     */
    private int id;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_approval_pending_order_details_operational;
    }

    @Override
    protected void initView()
    {
        // Title and id are read here because StartActivity puts them under the keys "title" and
        // "id".
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        // Adapters must be attached before initData, because the detail callback pushes data into
        // both of them.
        setAdapter();
    }

    private void setAdapter()
    {
        imageAdapter = new ImageAdapter(this, imgList);
        // Four columns, so nine images fill three rows: four, four, then one.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The first layout id is for attribute content rows and the second for spec title rows,
        // matching MySection's false and true flags.
        orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(orderDetailsSpecBusinessAdapter);
    }

    @Override
    protected void initData()
    {
        // The request objects are field initializers, so they already exist when initData runs;
        // the id is copied onto the shared request before each execute.
        approvalPendingOrderDetiailsOperationalPost.order_id = id;
        approvalPendingOrderDetiailsOperationalPost.execute(true);
    }

    public static void StartActivity(Context context, String title, int id)
    {
        // Entry point used by other screens; the extra keys must match those read in initView.
        context.startActivity(new Intent(context, ApprovalPendingOrderDetailsOperationalActivity.class)
                .putExtra("title", title)
                .putExtra("id", id)
        );
    }

    @OnClick({R.id.tv_cancellation, R.id.tv_approve, R.id.tv_no_pass, R.id.tv_no_production})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_cancellation:
                // Voiding needs a typed reason; the request runs only from the popup callback, so
                // dismissing the popup sends nothing.
                CausePopupView view1 = new CausePopupView(this, "作废原因", "请填写作废原因", new CausePopupView.OnSelectCallBack()
                {
                    @Override
                    public void onSelect(String value)
                    {
                        // Reason and id are set on the shared request object right before execute,
                        // because the object keeps whatever fields were set last.
                        approvalPendingOrderCancleOperationalPost.reason = value;
                        approvalPendingOrderCancleOperationalPost.order_id = id;
                        approvalPendingOrderCancleOperationalPost.execute(true);
                    }
                });

                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(view1)
                        .show();
                break;
            case R.id.tv_approve:
                // The confirmation popup shows the order amount that will be taken from the
                // customer's credit line; the request is sent only when the reviewer confirms.
                OneTextPopupView view2 = new OneTextPopupView(this, "订单扣除授信额度", tvOrderPrice.getText().toString(), new OneTextPopupView.OnSelectCallBack()
                {
                    @Override
                    public void onSelect()
                    {
                        // Approve and reject share one request object, so all four fields are set
                        // on every send and no value from the other action carries over: action
                        // "1" with the amount and an empty reason here.
                        approvalPendingOrderOperationOperationalPost.order_id = id;
                        approvalPendingOrderOperationOperationalPost.action="1";
                        approvalPendingOrderOperationOperationalPost.facility= tvOrderPrice.getText().toString();
                        approvalPendingOrderOperationOperationalPost.reason="";
                        approvalPendingOrderOperationOperationalPost.execute(true);
                    }
                });

                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(view2)
                        .show();
                break;
            case R.id.tv_no_pass:
                // Rejection collects a reason first, then sends the same operation request with
                // action "2".
                CausePopupView view3 = new CausePopupView(this, "未通过原因", "请填写未通过原因", new CausePopupView.OnSelectCallBack()
                {
                    @Override
                    public void onSelect(String value)
                    {
                        approvalPendingOrderOperationOperationalPost.order_id = id;
                        approvalPendingOrderOperationOperationalPost.action="2";
                        // A rejection sends no amount and carries the reason typed in the popup.
                        approvalPendingOrderOperationOperationalPost.facility= "";
                        approvalPendingOrderOperationOperationalPost.reason=value;
                        approvalPendingOrderOperationOperationalPost.execute(true);
                    }
                });

                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(view3)
                        .show();
                break;
            case R.id.tv_no_production:
                // Not for production runs at once, with no confirmation popup and no reason.
                noProductionOrderOperationalPost.order_id = id;
                noProductionOrderOperationalPost.execute(true);
                break;
        }


    }

    //详情
    public ApprovalPendingOrderDetiailsOperationalPost approvalPendingOrderDetiailsOperationalPost = new ApprovalPendingOrderDetiailsOperationalPost(new AsyCallBack<OrderDetailsBean>()
    {
        // Status 1 is success; any other status only shows the server's message and leaves the
        // views unchanged.
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean t) throws Exception
        {
            if (t.getStatus() == 1)
            {
                list.clear();
                orderDetailsBean = t;
                result.clear();
                // The progress view's input is passed as a tag, not through a setter.
                subView.setTag(t.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + t.getData().getOrder_info().getStatus_name());


                // A reason-bearing order shows the check-cause text with a red warning icon and
                // red status text; otherwise the cause text is hidden and a green check with green
                // text is shown.
                if (t.getData().getOrder_info().isShow_reason())
                {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else
                {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }

                tvCustomerInformation.setText(t.getData().getOrder_info().getClient_info().getNickname());
                // The customer's money value from client_info goes into the limit view.
                tvLimit.setText(t.getData().getOrder_info().getClient_info().getMoney());
                tvCompanyName.setText(t.getData().getOrder_info().getName());
                tvPhone.setText(t.getData().getOrder_info().getMobile());
                tvSerialNumber.setText(t.getData().getOrder_info().getSeries());
                tvProductName.setText(t.getData().getOrder_info().getProduct_name());
                tvProductSpec.setText(t.getData().getOrder_info().getProduct_spec());
                tvProductVolume.setText(t.getData().getOrder_info().getVolume());
                tvOrderQuantity.setText(t.getData().getOrder_info().getNum());
                tvProductUnit.setText(t.getData().getOrder_info().getUnit());
                tvProductPrice.setText(t.getData().getOrder_info().getPrice());
                tvOrderTime.setText(t.getData().getOrder_info().getPay_time());
                tvDeliveryTime.setText(t.getData().getOrder_info().getFinish_time());
                tvControl.setText(t.getData().getOrder_info().getControl_num());
                tvOrderPrice.setText(t.getData().getOrder_info().getOrder_amount());
                tvRemark.setText(t.getData().getOrder_info().getDesc());

                //规格
                if (t.getData().getSpec() != null && t.getData().getSpec().size() > 0)
                {
                    // Flattening example: spec A with attributes a1 and a2, then spec B with none,
                    // gives four rows in order: A header, a1, a2, B header.
                    for (int i = 0; i < t.getData().getSpec().size(); i++)
                    {
                        list.add(new MySection(true, t.getData().getSpec().get(i)));
                        if (t.getData().getSpec().get(i).getAttr() != null && t.getData().getSpec().get(i).getAttr().size() > 0)
                        {
                            for (int j = 0; j < t.getData().getSpec().get(i).getAttr().size(); j++)
                            {
                                list.add(new MySection(false, t.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    // Called only when specs exist, so a response without specs leaves the adapter
                    // showing what it had before.
                    orderDetailsSpecBusinessAdapter.setList(list);
                }

                //图片
                if (t.getData().getOrder_img() != null && t.getData().getOrder_img().size() > 0)
                {
                    // Images are appended to imgList, which is not cleared in this callback, so a
                    // second successful load adds the images again after the first set.
                    for (int i = 0; i < t.getData().getOrder_img().size(); i++)
                    {
                        imgList.add(t.getData().getOrder_img().get(i));
                    }
                }
                // Runs even when the response has no images, so the grid is refreshed with
                // whatever imgList holds.
                imageAdapter.setList(imgList);

            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception
        {
            // Failure shows the message and keeps the screen open for another try.
            UtilToast.show(toast);
        }
    });

    //操作
    public ApprovalPendingOrderOperationOperationalPost approvalPendingOrderOperationOperationalPost = new ApprovalPendingOrderOperationOperationalPost(new AsyCallBack<InfoBean>()
    {
        // Handles both approve and reject, since both go through this one request object.
        @Override
        public void onSuccess(String toast, int type, InfoBean t) throws Exception
        {
            // The server's message is shown whatever the status, so the reviewer sees both success
            // and refusal text.
            UtilToast.show(toast);
            if (t.getStatus() == 1)
            {
                try
                {
                    // Looks up the callback the pending-order list registered with the application
                    // and asks it to reload; any exception from the lookup or the refresh is
                    // caught, so finish still runs.
                    ApprovalPendingOrderOperationalActivity.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderOperationalActivity.class);
                    callBack.onRefesh();
                } catch (Exception e)
                {

                }
                // The screen closes only on status 1; on any other status it stays open so the
                // reviewer can act again.
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception
        {
            UtilToast.show(toast);
        }
    });


    //不生产
    public NoProductionOrderOperationalPost noProductionOrderOperationalPost = new NoProductionOrderOperationalPost(new AsyCallBack<InfoBean>()
    {
        // Same flow as the operation callback: show the message, and on status 1 refresh the
        // pending list and close.
        @Override
        public void onSuccess(String toast, int type, InfoBean t) throws Exception
        {
            UtilToast.show(toast);
            if (t.getStatus() == 1)
            {
                try
                {
                    // If the list screen has no registered callback, the order leaves the pending
                    // list only on its next reload of its own.
                    ApprovalPendingOrderOperationalActivity.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderOperationalActivity.class);
                    callBack.onRefesh();
                } catch (Exception e)
                {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception
        {
            UtilToast.show(toast);
        }
    });

    //作废
    public ApprovalPendingOrderCancleOperationalPost approvalPendingOrderCancleOperationalPost = new ApprovalPendingOrderCancleOperationalPost(new AsyCallBack<InfoBean>()
    {
        // Void result follows the same success path as the other actions, so a voided order drops
        // off the pending list once it reloads.
        @Override
        public void onSuccess(String toast, int type, InfoBean t) throws Exception
        {
            UtilToast.show(toast);
            if (t.getStatus() == 1)
            {
                try
                {
                    ApprovalPendingOrderOperationalActivity.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderOperationalActivity.class);
                    callBack.onRefesh();
                } catch (Exception e)
                {

                }
                // Finishing here means a voided order cannot be acted on again from this screen.
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception
        {
            UtilToast.show(toast);
        }
    });
}
