/*
 * Shows one pending order to the product department and lets the user approve or reject it.
 * initView reads the title, order id and series that StartActivity put in the intent, registers a
 * CallBack for refreshes and builds three lists. initData then runs the details request, whose
 * success handler fills the text views, the spec list, the material list and the image grid.
 * Approving first fetches examine settings and shows a check popup, and only a choice in that
 * popup sends the operation with action "1". Rejecting asks for a reason and sends action "2". A
 * successful operation asks the order list screen's callback to refresh, then closes this screen.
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
import com.calderel.camelenterprise.bean.ProductexamineSettingBean;
import com.calderel.camelenterprise.conn.productdepartment.ApprovalPendingOrderDetiailsProductPost;
import com.calderel.camelenterprise.conn.productdepartment.ApprovalPendingOrderOperationProductPost;
import com.calderel.camelenterprise.conn.productdepartment.ProductExamineSettingPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
import com.calderel.camelenterprise.dialog.ProductDepartmentCheckView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 产品部
 */
public class ApprovalPendingOrderDetailsProductActivity extends BaseActivity {

    /**
     * These fields are filled by ApprovalPendingOrderDetailsProductActivity_ViewBinding, which
     * looks up each id in the layout, so they are null until that binding has run.
     */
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

    private List<LocalMedia> result = new ArrayList<>();

    @BindView(R.id.rv_select_raw_material)
    RecyclerView rvSelectRawMaterial;
    @BindView(R.id.qmui_select_raw_material)
    QMUIRoundLinearLayout qmuiSelectRawMaterial;
    /**
     * Read from the intent and sent only with the examine-settings request when the user approves.
     */
    private String series;

    /**
     * Order id from the intent, 0 if the extra is missing; it is the order_id for the details,
     * settings and operation requests.
     */
    private int id;
    private GridImageAdapter gridImageAdapter;
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    /**
     * Flattened spec rows, each spec header followed by its attr rows; rebuilt from scratch on
     * each successful load.
     */
    private List<MySection> list = new ArrayList<>();

    private OrderDetailsBean orderDetailsBean;

    private ImageAdapter imageAdapter;
    /**
     * Same list instance given to ImageAdapter at construction and again through setList after
     * each load.
     */
    private List<Object> imgList = new ArrayList<>();

    private TheSelectedRawMaterialsAdapter theSelectedRawMaterialsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_details_product;
    }

    @Override
    protected void initView() {
        // The title is null if the activity was started without the "title" extra, which
        // StartActivity always adds.
        setTitleName(getIntent().getStringExtra("title"));
        setAppCallBack(new CallBack());
        // Shown by default; the details callback hides it again when the order has no material
        // log.
        qmuiSelectRawMaterial.setVisibility(View.VISIBLE);
        id = getIntent().getIntExtra("id", 0);
        series=getIntent().getStringExtra("series");
        // The details callback calls setList on all three adapters created here, so it depends on
        // this having run.
        this.setAdapter();
    }

    private void setAdapter() {
        // Images are laid out four per row.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter=new ImageAdapter(ApprovalPendingOrderDetailsProductActivity.this,imgList);
        rvImgView.setAdapter(imageAdapter);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given two item layouts, one for content rows and one for title rows, to
        // match the header and non-header MySection entries built in the details callback.
        rvView.setAdapter(orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title));

        rvSelectRawMaterial.setLayoutManager(new LinearLayoutManager(this));
        rvSelectRawMaterial.setAdapter(theSelectedRawMaterialsAdapter = new TheSelectedRawMaterialsAdapter());
    }

    @Override
    protected void initData() {
        // The request object is reused, so order_id has to be set before each execute.
        approvalPendingOrderDetiailsProductPost.order_id = id;
        // CallBack.onRefesh reruns this same request object with execute(false).
        approvalPendingOrderDetiailsProductPost.execute(true);
    }

    /**
     * Puts title, id and series as extras under the keys initView reads back.
     */
    public static void StartActivity(Context context, String title, int id,String series){
        context.startActivity(new Intent(context,ApprovalPendingOrderDetailsProductActivity.class)
                .putExtra("title",title)
                .putExtra("id",id)
                .putExtra("series",series)
        );
    }


    /**
     * Details request; its success handler rebuilds every part of the screen from one response.
     */
    public ApprovalPendingOrderDetiailsProductPost approvalPendingOrderDetiailsProductPost = new ApprovalPendingOrderDetiailsProductPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String msg, int code, OrderDetailsBean data) throws Exception {
            // Only status 1 updates the screen; any other status just shows msg and leaves the
            // current contents.
            if (data.getStatus() == 1) {
                // Clearing first makes a reload, such as one from CallBack.onRefesh, replace the
                // lists instead of appending to them.
                list.clear();
                imgList.clear();
                orderDetailsBean = data;
                result.clear();
                // The progress rate is passed to the progress view as its tag.
                subView.setTag(data.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + data.getData().getOrder_info().getStatus_name());
                // show_reason true gives a visible cause text, the warning icon and red state
                // text; false hides the cause and uses the check icon and green text.
                if (data.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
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

                // Example: specs A with attrs a1, a2, a3 and B with none give [A, a1, a2, a3, B],
                // five entries. With no specs at all, setList is not called here.
                if (data.getData().getSpec() != null && data.getData().getSpec().size() > 0) {
                    for (int i = 0; i < data.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, data.getData().getSpec().get(i)));
                        if (data.getData().getSpec().get(i).getAttr() != null && data.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < data.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, data.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }

                //物料
                if (data.getData().getOrder_mater_log() != null && data.getData().getOrder_mater_log().size() > 0) {
                    // Both rights are switched off and the order id is set before the rows are
                    // handed to the adapter.
                    theSelectedRawMaterialsAdapter.setAction_right(false);
                    theSelectedRawMaterialsAdapter.setSend_right(false);
                    theSelectedRawMaterialsAdapter.setOrder_id(data.getData().getOrder_info().getOrder_id());
                    theSelectedRawMaterialsAdapter.setList(data.getData().getOrder_mater_log());
                    qmuiSelectRawMaterial.setVisibility(View.VISIBLE);
                } else {
                    qmuiSelectRawMaterial.setVisibility(View.GONE);
                }

                //图片
                if (data.getData().getOrder_img() != null && data.getData().getOrder_img().size() > 0) {
                    // Images are appended to imgList, which is cleared at the start of each successful load.
                    for (int i = 0; i < data.getData().getOrder_img().size(); i++) {
                        imgList.add(data.getData().getOrder_img().get(i));
                    }
                }
                // Called even when the response has no images, so the grid is then given the
                // cleared, empty list.
                imageAdapter.setList(imgList);

            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    /**
     * One request object serves both approve and reject; each path sets its fields just before
     * execute.
     */
    public ApprovalPendingOrderOperationProductPost approvalPendingOrderOperationProductPost=new ApprovalPendingOrderOperationProductPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String msg, int code, InfoBean data) throws Exception {
            // The server message is shown whatever the status; only status 1 refreshes the list
            // screen and closes this one.
            UtilToast.show(msg);
            if(data.getStatus()==1){
                try{
                    // Fetches the callback registered for ApprovalPendingOrderProductActivity and
                    // calls onRefesh; any exception from the lookup, cast or call is caught, so
                    // finish() still runs.
                    ApprovalPendingOrderProductActivity.CallBack callBack=(ApprovalPendingOrderProductActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderProductActivity.class);
                    callBack.onRefesh();
                }catch (Exception e){}
                finish();
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    /**
     * Examine settings request; on status 1 it shows a check popup built from the returned
     * settings.
     */
    private ProductExamineSettingPost productExamineSettingPost=new ProductExamineSettingPost(new AsyCallBack<ProductexamineSettingBean>() {
        @Override
        public void onSuccess(String msg, int code, ProductexamineSettingBean data) throws Exception {
            if(data.getStatus()==1){
                ProductDepartmentCheckView view=new ProductDepartmentCheckView(ApprovalPendingOrderDetailsProductActivity.this, data, new ProductDepartmentCheckView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String count_type, String night_set, String count_value, String night_value) {
                        // The four values chosen in the popup are copied onto the operation
                        // request before it is sent as an approval.
                        approvalPendingOrderOperationProductPost.count_type=count_type;
                        approvalPendingOrderOperationProductPost.night_value=night_value;
                        approvalPendingOrderOperationProductPost.count_value=count_value;
                        approvalPendingOrderOperationProductPost.night_set=night_set;
                        approvalPendingOrderOperationProductPost.action="1";
                        approvalPendingOrderOperationProductPost.order_id=id;
                        approvalPendingOrderOperationProductPost.execute(true);
                    }
                });

                // The keyboard is not opened here, unlike the reject popup, which expects a typed
                // reason.
                new XPopup.Builder(ApprovalPendingOrderDetailsProductActivity.this)
                        .autoOpenSoftInput(false)
                        .asCustom(view)
                        .show();
            }else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    /**
     * The binding class calls this for clicks on either button.
     */
    @OnClick({R.id.tv_approve, R.id.tv_no_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approve:
                // Approving does not send the operation directly; it first loads the settings that
                // the check popup needs.
                productExamineSettingPost.series=series;
                productExamineSettingPost.order_id=id;
                productExamineSettingPost.execute(true);
                break;
            case R.id.tv_no_pass://不通过
                // The reject operation is sent only after the popup returns a reason.
                CausePopupView causePopupView=new CausePopupView(this, "未通过原因", "请填写未通过原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String reason) {
                        approvalPendingOrderOperationProductPost.order_id=id;
                        approvalPendingOrderOperationProductPost.action="2";
                        approvalPendingOrderOperationProductPost.reason=reason;
                        approvalPendingOrderOperationProductPost.execute(true);
                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .asCustom(causePopupView)
                        .show();
                break;
        }
    }

    /**
     * Registered in initView through setAppCallBack; onRefesh reloads the details using the
     * order_id already set in initData.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh(){
            approvalPendingOrderDetiailsProductPost.execute(false);
        }
    }
}
