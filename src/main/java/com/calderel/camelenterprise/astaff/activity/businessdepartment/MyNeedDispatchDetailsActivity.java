/*
 * Loads one need by its needs_id and shows its details, followed by either the order already made
 * from it or a prompt to create one. initView reads type, deal_status and needs_id from the
 * Intent, sets the title from deal_status and attaches a four-column image grid. initData then
 * fills in the request fields and executes the request. The callback caches the response in
 * cunnInfo and fills the views. onViewClicked reads cunnInfo to open either the new-order screen
 * or the order details screen, so both clicks rely on a successful load having happened first.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ImageAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderNeedDispatchBean;
import com.calderel.camelenterprise.conn.businessdepartment.MyNeedDispatchDetiailsBusinessPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class MyNeedDispatchDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.new_add_order)
    TextView newAddOrder;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_client_info)
    TextView tvClientInfo;
    @BindView(R.id.tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.tv_product_parameter)
    TextView tvProductParameter;
    @BindView(R.id.tv_place_order_time)
    TextView tvPlaceOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_place_order_number)
    TextView tvPlaceOrderNumber;
    @BindView(R.id.qmui_new_order)
    QMUIRoundLinearLayout qmuiNewOrder;
    private int type;
    private int deal_status;
    private ImageAdapter imageAdapter;
    /**
     * The same list object is handed to the ImageAdapter in initView; onSuccess clears and refills
     * it and then passes it back through setList.
     */
    private List<Object> imgList = new ArrayList<>();
    private int needs_id;
    /**
     * Holds the last response whose status was 1; onViewClicked reads the need and order fields
     * from it.
     */
    private OrderNeedDispatchBean cunnInfo;

    /**
     * Built as a field initializer, so the request object and its callback exist as soon as the
     * activity is constructed; the callback writes to the bound views and to imageAdapter.
     */
    public MyNeedDispatchDetiailsBusinessPost myNeedDispatchDetiailsBusinessPost = new MyNeedDispatchDetiailsBusinessPost(new AsyCallBack<OrderNeedDispatchBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderNeedDispatchBean orderNeedDispatchBool) throws Exception {
            // Only status 1 updates the screen; any other status just shows the server's toast and
            // leaves the views and cunnInfo as they were.
            if (orderNeedDispatchBool.getStatus() == 1) {
                cunnInfo = orderNeedDispatchBool;
                // Clearing first stops images from an earlier load from piling up when the request
                // runs again.
                imgList.clear();
                tvTitle.setText(orderNeedDispatchBool.getData().getNeeds_info().getTitle());
                tvContent.setText(orderNeedDispatchBool.getData().getNeeds_info().getContent());
                tvName.setText(orderNeedDispatchBool.getData().getNeeds_info().getName());
                tvPhone.setText(orderNeedDispatchBool.getData().getNeeds_info().getMobile());
                // have_order picks one of two layouts: the order card is shown and the prompt and
                // add button hidden, or the card is hidden and the prompt shown.
                if (orderNeedDispatchBool.getData().isHave_order()) {
                    qmuiNewOrder.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                    newAddOrder.setVisibility(View.GONE);

                    // The card image is always the launcher icon, and only the order title, status
                    // name and num come from the response; the other labels get fixed text.
                    ivImg.setImageResource(R.mipmap.ic_launcher);
                    tvOrderTitle.setText(orderNeedDispatchBool.getData().getOrder_info().getOrder_title());
                    tvState.setText(orderNeedDispatchBool.getData().getOrder_info().getStatus_name());

                    tvClientInfo.setText("客户信息：");
                    tvProductInfo.setText("产品名称：");
                    tvProductParameter.setText("产品参数：");
                    tvPlaceOrderTime.setText("时间：");
                    tvDeliveryTime.setText("时间：");
                    tvPlaceOrderNumber.setText("下单数量：" + orderNeedDispatchBool.getData().getOrder_info().getNum());

                    // The background is chosen by substring match, checked top to bottom, and the
                    // first match wins; a status name that matches none of the phrases keeps
                    // whatever background tvState already had.
                    if(orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("待审核") || orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("采购中")) {
                        tvState.setBackgroundResource(R.drawable.shape_orange_radius2);
                    }else if(orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("未通过")){
                        tvState.setBackgroundResource(R.drawable.shape_red_radius2);
                    }else if(orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("录入成功") || orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("审核通过")){
                        tvState.setBackgroundResource(R.drawable.shape_blue_radius2);
                    }else if(orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("已完成")){
                        tvState.setBackgroundResource(R.drawable.shape_green_radius2);
                    } else if(orderNeedDispatchBool.getData().getOrder_info().getStatus_name().contains("已作废")){
                        tvState.setBackgroundResource(R.drawable.shape_gray_radius2);
                    }

                    // Images are copied one at a time only when the list is non-null and
                    // non-empty, otherwise the grid gets the just-cleared empty list; in the
                    // no-order branch the list is cleared but setList is not called.
                    if (orderNeedDispatchBool.getData().getNeeds_img() != null && orderNeedDispatchBool.getData().getNeeds_img().size() > 0) {
                        for (int i = 0; i < orderNeedDispatchBool.getData().getNeeds_img().size(); i++) {
                            imgList.add(orderNeedDispatchBool.getData().getNeeds_img().get(i));
                        }
                    }
                    imageAdapter.setList(imgList);
                } else {
                    qmuiNewOrder.setVisibility(View.GONE);
                    tvTips.setVisibility(View.VISIBLE);

                    // The add-order button appears only when the response grants add_right.
                    if(orderNeedDispatchBool.getData().isAdd_right()){
                        newAddOrder.setVisibility(View.VISIBLE);
                    }else{
                        newAddOrder.setVisibility(View.GONE);
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // Network or parse failures only show the toast; cunnInfo keeps its earlier value, or
            // stays null.
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_need_dispatch_details;
    }

    @OnClick({R.id.new_add_order, R.id.qmui_new_order})
    public void onViewClicked(View view) {
        // Both cases read cunnInfo, which is set only after a status-1 response.
        switch (view.getId()) {
            case R.id.new_add_order:
                // Forwards the need's title, type_id, emp_id, type, needs_id and user_id to the
                // new-order screen.
                AddNewDispatchBusinessActivity.StartActivity(MyNeedDispatchDetailsActivity.this,cunnInfo.getData().getNeeds_info().getTitle(),cunnInfo.getData().getNeeds_info().getType_id(),cunnInfo.getData().getNeeds_info().getEmp_id(),
                        cunnInfo.getData().getNeeds_info().getType(),cunnInfo.getData().getNeeds_info().getNeeds_id(),cunnInfo.getData().getNeeds_info().getUser_id());
                break;
            case R.id.qmui_new_order:
                // Opens the existing order by its title and order_id from the cached response.
                OrderDetailsBusinessActivity.StartActivity(MyNeedDispatchDetailsActivity.this,cunnInfo.getData().getOrder_info().getOrder_title(),cunnInfo.getData().getOrder_info().getOrder_id());
                break;
        }
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0; deal_status 0 gives the pending title and any other value
        // gives the handled title.
        type = getIntent().getIntExtra("type", 0);
        deal_status = getIntent().getIntExtra("deal_status", 0);
        needs_id = getIntent().getIntExtra("needs_id", 0);
        if (deal_status == 0) {
            setTitleName("待处理");
        } else {
            setTitleName("已处理");
        }

        // Four images per row.
        rvView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is stored here so the callback can call setList on it later.
        rvView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));
    }

    @Override
    protected void initData() {
        // The request's type is always 1; the type extra read in initView is not sent.
        myNeedDispatchDetiailsBusinessPost.type = 1;
        myNeedDispatchDetiailsBusinessPost.needs_id = needs_id;
        myNeedDispatchDetiailsBusinessPost.execute(true);
    }

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void StartActivity(Context context, int type, int deal_status, int needs_id) {
        Intent intent = new Intent(context, MyNeedDispatchDetailsActivity.class).putExtra("type", type).putExtra("deal_status", deal_status).putExtra("needs_id", needs_id);
        context.startActivity(intent);
    }
}
