/*
 * Shows one pending order to an accounting approver and sends that approver's decision. The launch
 * intent carries a title and an order id. The id is stored when the views are set up and is then
 * used by the details request, whose success callback fills the text fields, flattens the spec
 * groups into a sectioned list and loads the order images into a four-column grid. The approve and
 * reject buttons share one operation request object and set its order id, action and, for
 * rejection, a reason. On a successful reply they ask the list screen to refresh and close this
 * screen.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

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
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.ApprovalPendingOrderOperationalActivity;
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderDetailsSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.conn.accountingdepartment.ApprovalPendingOrderDetiailsAccountingPost;
import com.calderel.camelenterprise.conn.accountingdepartment.ApprovalPendingOrderOperationAccountingPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

//待审批订单详情
public class ApprovalPendingOrderDetailsAccountingActivity extends BaseActivity {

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
    /**
     * Order id read from the launch intent; it is 0 when the extra is absent. Both requests read
     * it, so it must be set before either of them runs.
     */
    private int id;

    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    /**
     * Flattened spec rows for the sectioned adapter. It is cleared at the start of each successful
     * details reply and then rebuilt.
     */
    private List<MySection> list = new ArrayList<>();
    private OrderDetailsBean orderDetailsBean;
    private String attr;
    private List<LocalMedia> result = new ArrayList<>();
    //商品图片列表
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Image entries shown by the image grid adapter; each successful details reply adds that
     * reply's order images to this list.
     */
    private List<Object> imgList = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;

    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_details_accounting;
    }


    @Override
    protected void initView() {
        // The title and order id come from the extras written by StartActivity, so the keys here
        // must match the keys used there.
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        setAdapter();
    }

    private ImageAdapter imageAdapter ;

    /**
     * Images go into a four-column grid, so six images fill a row of four and a row of two. Spec
     * rows use a vertical list whose adapter takes the item layout first and the section title
     * layout second.
     */
    private void setAdapter() {
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter=new ImageAdapter(this, imgList));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(orderDetailsSpecBusinessAdapter);
    }


    @Override
    protected void initData() {
        // The request is sent with the id stored in initView; if initView has not run first, the
        // request goes out with order id 0.
        approvalPendingOrderDetiailsAccountingPost.order_id = id;
        approvalPendingOrderDetiailsAccountingPost.execute(true);
    }

    /**
     * Details request, held as a field so its callback can reach the bound views; the same object
     * is used for every details call.
     */
    public ApprovalPendingOrderDetiailsAccountingPost approvalPendingOrderDetiailsAccountingPost =new ApprovalPendingOrderDetiailsAccountingPost(new AsyCallBack<OrderDetailsBean>(){

        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean o) throws Exception {
            // Status 1 means the reply carries order data. Any other status only shows the
            // returned message and leaves the screen as it was.
            if (o.getStatus() == 1) {
                list.clear();
                orderDetailsBean = o;
                //图片数组清空
                result.clear();
                // The status rate is handed to the progress view as its tag rather than through a
                // dedicated setter.
                subView.setTag(o.getData().getOrder_info().getStatus_rate());
                //项目进度标题
                tvState.setText("项目进度详情：" + o.getData().getOrder_info().getStatus_name());
                // When the order has a reason to show, the cause link appears and the state uses
                // the warning icon with red text; otherwise the link is hidden and the state is
                // green with a check icon.
                if (o.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));

                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));

                }
                //跟进客户
                tvCustomerInformation.setText(o.getData().getOrder_info().getClient_info().getNickname());
                //授信额度
                tvLimit.setText(o.getData().getOrder_info().getClient_info().getMoney());
                //公司名称
                tvCompanyName.setText(o.getData().getOrder_info().getName());
                //电话号码
                tvPhone.setText(o.getData().getOrder_info().getMobile());
                //编号
                tvSerialNumber.setText(o.getData().getOrder_info().getSeries());
                //商品名称
                tvProductName.setText(o.getData().getOrder_info().getProduct_name());
                //商品规格
                tvProductSpec.setText(o.getData().getOrder_info().getProduct_spec());
                //商品体积
                tvProductVolume.setText(o.getData().getOrder_info().getVolume());
                //订单数量
                tvOrderQuantity.setText(o.getData().getOrder_info().getNum());
                //商品单位
                tvProductUnit.setText(o.getData().getOrder_info().getUnit());
                //商品单价
                tvProductPrice.setText(o.getData().getOrder_info().getPrice());
                //下单时间
                tvOrderTime.setText(o.getData().getOrder_info().getPay_time());
                //预计交货日期
                tvDeliveryTime.setText(o.getData().getOrder_info().getFinish_time());
                //管控数量
                tvControl.setText(o.getData().getOrder_info().getControl_num());
                //合计金额
                tvOrderPrice.setText(o.getData().getOrder_info().getOrder_amount());
                //备注
                tvRemark.setText(o.getData().getOrder_info().getDesc());
                // Each spec becomes a header row followed by one row per attribute. With two
                // specs, where the first has two attributes and the second has none, the list is
                // header, item, item, header. The adapter is updated only when at least one spec
                // exists.
                if (o.getData().getSpec() != null && o.getData().getSpec().size() > 0) {
                    for (int i = 0; i < o.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, o.getData().getSpec().get(i)));
                        if (o.getData().getSpec().get(i).getAttr() != null && o.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < o.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, o.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }

                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                //显示商品图片
                if (o.getData().getOrder_img() != null && o.getData().getOrder_img().size() > 0) {
                    for (int i = 0; i < o.getData().getOrder_img().size(); i++) {
                        imgList.add(o.getData().getOrder_img().get(i));
                    }
                }
                // This runs even when the reply has no images, so the grid is always rebuilt from
                // imgList.
                imageAdapter.setList(imgList);
            } else {
                // The server's message is shown for a non-1 status, and no fields change.
                UtilToast.show(toast);
            }


        }

        @Override
        public void onFail(String msg, int type, Object o) throws Exception {

            // A failed request shows its message and leaves the screen unchanged.
            UtilToast.show(msg);
        }
    });










    /**
     *启动方法
     * @param context
     * @param titleStr
     * @param id
     */
    public static void StartActivity(Context context,String titleStr,int id) {
        // Both extras are read back in initView, so their keys must stay in step with the keys
        // read there.
        context.startActivity(new Intent(context, ApprovalPendingOrderDetailsAccountingActivity.class)
                .putExtra("title",titleStr)
                .putExtra("id",id)

        );
    }

    /**
     * Both buttons reuse one operation request, so each click overwrites the request's order id
     * and action before it executes.
     */
    @OnClick({R.id.tv_approve, R.id.tv_no_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approve:
                approvalPendingOrderOperationAccountingPost.order_id=id;
                // Action "1" approves, and it is sent right away without asking for a reason.
                approvalPendingOrderOperationAccountingPost.action="1";
                approvalPendingOrderOperationAccountingPost.execute(true);

                break;
            case R.id.tv_no_pass:
                // Rejection first asks for a reason in a popup. The request is sent only from the
                // popup's callback, with action "2" and the typed text as the reason.
                CausePopupView causePopupView = new CausePopupView(this, "未通过原因", "请填写未通过原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String content) {
                        approvalPendingOrderOperationAccountingPost.order_id=id;
                        approvalPendingOrderOperationAccountingPost.action="2";
                        approvalPendingOrderOperationAccountingPost.reason=content;
                        approvalPendingOrderOperationAccountingPost.execute(true);
                    }
                });

                // Opens the popup with the soft keyboard raised so the reason can be typed at
                // once.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(causePopupView)
                        .show();

                break;

        }
    }


    /**
     * Handles the replies for both approve and reject, since both use this one request object.
     */
    public ApprovalPendingOrderOperationAccountingPost approvalPendingOrderOperationAccountingPost=new ApprovalPendingOrderOperationAccountingPost(new AsyCallBack<InfoBean>(){

        @Override
        public void onSuccess(String toast, int type, InfoBean o) throws Exception {

            // The returned message is shown whatever the status is.
            UtilToast.show(toast);
            if (o.getStatus() == 1) {
                // Looks up the callback the list screen registered and casts it. If the lookup is
                // missing or returns another type, the exception is swallowed so that this screen
                // still closes.
                try {
                    //刷新
                    ((ApprovalPendingOrderAccountingActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderAccountingActivity.class)).onRefesh();
                } catch (Exception s) {
                }
                // The screen closes only on status 1, so after a refused operation it stays open
                // and the user can try again.
                finish();
            }
        }

        @Override
        public void onFail(String msg, int type, Object o) throws Exception {

            UtilToast.show(msg);
        }
    });

}
