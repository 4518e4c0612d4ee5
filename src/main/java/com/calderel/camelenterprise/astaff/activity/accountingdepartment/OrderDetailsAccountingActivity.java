/*
 * Shows one order's details for approval review. A caller opens the screen through StartActivity
 * with a title and an order id; initView reads these extras and attaches the two list adapters,
 * then initData sends the id through orderDetiailsAccountingPost. A successful response fills the
 * text fields, flattens the spec groups into section rows, appends the order images and is kept in
 * orderDetailsBean. Tapping the rejection link later reads the refusal details from that stored
 * response, so it has data only after a load with status 1.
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
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderDetailsSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.conn.accountingdepartment.OrderDetiailsAccountingPost;
import com.calderel.camelenterprise.dialog.NotPassCausePopupView;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

//订单审批---详情
public class OrderDetailsAccountingActivity extends BaseActivity {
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
     * Shows the flattened spec rows in rvView; it is given list only after a load that returns at
     * least one spec group.
     */
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    /**
     * Built over imgList itself, so the later setList(imgList) call hands the adapter the same
     * list object it was created with.
     */
    private ImageAdapter imageAdapter;
    /**
     * Order id taken from the intent extra "id"; it is 0 when that extra is absent, and 0 is then
     * what the request sends.
     */
    private int id;
    private List<LocalMedia> result=new ArrayList<>();
    /**
     * Rows for rvView: each spec group as a header section followed directly by its attribute
     * rows.
     */
    private List<MySection> list=new ArrayList<>();
    private List<Object> imgList=new ArrayList<>();
    /**
     * Last successful response; onViewClicked reads the refusal data from it, so it stays null
     * until a response with status 1 arrives.
     */
    private OrderDetailsBean orderDetailsBean;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_accounting;
    }

    @Override
    protected void initData() {
        // order_id takes id as it stands at this moment; id is read from the intent in initView,
        // so this must run after initView or the request carries 0.
        orderDetiailsAccountingPost.order_id=id;

        orderDetiailsAccountingPost.execute(true);
    }

    @Override
    protected void initView() {
        // The keys "title" and "id" must match the ones StartActivity puts into the intent.
        setTitleName(getIntent().getStringExtra("title"));
        id=getIntent().getIntExtra("id",0);
        setAdapter();
    }
    /**
     * Images go into a four-column grid and spec rows into a vertical list; the spec adapter is
     * given a content layout and a title layout for its two row kinds.
     */
    private void setAdapter() {
        rvImgView.setLayoutManager(new GridLayoutManager(OrderDetailsAccountingActivity.this, 4));
        rvImgView.setAdapter(imageAdapter=new ImageAdapter(OrderDetailsAccountingActivity.this,imgList));
        rvView.setLayoutManager(new LinearLayoutManager(OrderDetailsAccountingActivity.this));
        rvView.setAdapter(orderDetailsSpecBusinessAdapter=new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content,R.layout.item_new_order_spec_title));
    }

    /**
     * Puts exactly the two extras that initView reads, so callers never build this intent by hand.
     */
    public static void StartActivity(Context context, String title, int id){
        context.startActivity(new Intent(context,OrderDetailsAccountingActivity.class).putExtra("title",title)
        .putExtra("id",id));

    }

    /**
     * Created with the activity instance, so it already exists when initData sets order_id and
     * runs it.
     */
    public OrderDetiailsAccountingPost orderDetiailsAccountingPost=new OrderDetiailsAccountingPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            // Only status 1 updates the screen; any other status just shows the server's message
            // and leaves every view as it was.
            if (orderDetailsBean.getStatus()==1){
                // Cleared before rebuilding so that a repeated load does not show each spec row
                // twice.
                list.clear();
                OrderDetailsAccountingActivity.this.orderDetailsBean=orderDetailsBean;
                result.clear();
                // The progress rate reaches the progress view through its tag rather than a
                // dedicated setter.
                OrderDetailsAccountingActivity.this.subView.setTag(orderDetailsBean.getData().getOrder_info().getStatus_rate());
                OrderDetailsAccountingActivity.this.tvState.setText("项目进度详情："+orderDetailsBean.getData().getOrder_info().getStatus_name());
                // When show_reason is true the cause link appears and the state is drawn with the
                // warning icon and red text; otherwise the link is hidden and the state shows the
                // green check and green text.
                if (orderDetailsBean.getData().getOrder_info().isShow_reason()){
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                }else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                OrderDetailsAccountingActivity.this.tvCustomerInformation.setText(orderDetailsBean.getData().getOrder_info().getClient_info().getNickname());
                OrderDetailsAccountingActivity.this.tvLimit.setText(orderDetailsBean.getData().getOrder_info().getClient_info().getMoney());
                OrderDetailsAccountingActivity.this.tvCompanyName.setText(orderDetailsBean.getData().getOrder_info().getName());
                OrderDetailsAccountingActivity.this.tvPhone.setText(orderDetailsBean.getData().getOrder_info().getMobile());
                OrderDetailsAccountingActivity.this.tvSerialNumber.setText(orderDetailsBean.getData().getOrder_info().getSeries());
                OrderDetailsAccountingActivity.this.tvProductName.setText(orderDetailsBean.getData().getOrder_info().getProduct_name());
                OrderDetailsAccountingActivity.this.tvProductSpec.setText(orderDetailsBean.getData().getOrder_info().getProduct_spec());
                OrderDetailsAccountingActivity.this.tvProductVolume.setText(orderDetailsBean.getData().getOrder_info().getVolume());
                OrderDetailsAccountingActivity.this.tvOrderQuantity.setText(orderDetailsBean.getData().getOrder_info().getNum());
                OrderDetailsAccountingActivity.this.tvProductUnit.setText(orderDetailsBean.getData().getOrder_info().getUnit());
                OrderDetailsAccountingActivity.this.tvProductPrice.setText(orderDetailsBean.getData().getOrder_info().getPrice());
                OrderDetailsAccountingActivity.this.tvOrderTime.setText(orderDetailsBean.getData().getOrder_info().getPay_time());
                OrderDetailsAccountingActivity.this.tvDeliveryTime.setText(orderDetailsBean.getData().getOrder_info().getFinish_time());
                OrderDetailsAccountingActivity.this.tvControl.setText(orderDetailsBean.getData().getOrder_info().getControl_num());
                OrderDetailsAccountingActivity.this.tvOrderPrice.setText(orderDetailsBean.getData().getOrder_info().getOrder_amount());
                OrderDetailsAccountingActivity.this.tvRemark.setText(orderDetailsBean.getData().getOrder_info().getDesc());
                // Example: spec A with attributes a1 and a2, then spec B with none, gives rows A,
                // a1, a2, B, with the header flag true for A and B. With no specs, setList is
                // skipped and the adapter keeps what it showed before.
                if (orderDetailsBean.getData().getSpec()!=null&&orderDetailsBean.getData().getSpec().size()>0){
                    for (int i = 0; i<orderDetailsBean.getData().getSpec().size(); i++) {
                        list.add(new MySection(true,orderDetailsBean.getData().getSpec().get(i)));
                        if (orderDetailsBean.getData().getSpec().get(i).getAttr()!=null&&orderDetailsBean.getData().getSpec().get(i).getAttr().size()>0){
                            for (int j = 0; j<orderDetailsBean.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false,orderDetailsBean.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                // Images are appended to imgList, and the adapter is refreshed even when the
                // response carries no images.
                if (orderDetailsBean.getData().getOrder_img()!=null&&orderDetailsBean.getData().getOrder_img().size()>0){
                    for (int i = 0; i<orderDetailsBean.getData().getOrder_img().size(); i++) {
                        imgList.add(orderDetailsBean.getData().getOrder_img().get(i));
                    }
                }
                imageAdapter.setList(imgList);
            }else{
                UtilToast.show(toast);
            }


        }

        // A failed request only shows the message; the views and stored response stay unchanged.
        @Override
        public void onFail(String toast, int type, Object extra) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The link is made visible only when show_reason is true, and tapping it builds the popup from
     * refuse_info in the stored response.
     */
    @OnClick(R.id.tv_check_cause)
    public void onViewClicked(View view) {
        XPopup.Builder builder;
        switch (view.getId()) {
            case R.id.tv_check_cause:

                NotPassCausePopupView notPassCausePopupView = new NotPassCausePopupView(this,orderDetailsBean.getData().getRefuse_info().getReason(),orderDetailsBean.getData().getRefuse_info().getApprove_name(),orderDetailsBean.getData().getRefuse_info().getApprove_mobile());
                (builder = new XPopup.Builder(this)).autoOpenSoftInput(false).asCustom(notPassCausePopupView).show();
                break;

        }
    }

}
