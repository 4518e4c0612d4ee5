/*
 * Loads one order by id, shows it as an editable form, and sends either an amended order or an
 * approval request back to the server. StartActivity passes a title and order id. initView reads
 * them, builds both adapters and attaches two watchers that keep the total in step with quantity
 * and unit price. initData starts the detail request, and its success callback fills the views,
 * flattens the spec groups into section rows, loads images and shows the edit and submit buttons
 * according to the returned rights. A click on edit checks the fields in order and joins the spec
 * rows into one attr string before sending. A successful amend or submit asks the order-management
 * screen to refresh and closes this one.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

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
import com.calderel.camelenterprise.conn.businessdepartment.AmendOrderBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.OrderDetiailsBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.SubmitApprovalOrderBusinessPost;
import com.calderel.camelenterprise.dialog.NotPassCausePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.MathUtil;
import com.calderel.camelenterprise.view.SubmissionProgressView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe: 商务部（订单详情界面）
 */
public class OrderDetailsBusinessActivity extends BaseActivity {

    @BindView(R.id.tv_edit_order)
    TextView tvEditOrder;  //修改订单
    @BindView(R.id.tv_submit)
    TextView tvSubmit;  //提交审核
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;  //订单进度条
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;  //项目进度
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;  //查看原因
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
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_spec)
    EditText etProductSpec;
    @BindView(R.id.et_product_volume)
    EditText etProductVolume;
    @BindView(R.id.et_order_quantity)
    EditText etOrderQuantity;
    @BindView(R.id.et_product_unit)
    EditText etProductUnit;
    @BindView(R.id.et_product_price)
    EditText etProductPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.et_control)
    EditText etControl;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;

    /**
     * Starts each edit click as an empty string and gains one "value|" piece per spec attribute
     * row.
     */
    private String attr;  //属性的值

    /**
     * Cleared on each successful detail load.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    /**
     * Flat section rows for the spec adapter, holding each header followed by its attribute rows;
     * cleared and rebuilt on each successful load.
     */
    private List<MySection> list = new ArrayList<>();  //规格属性
    //规格属性
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;

    private ImageAdapter imageAdapter;  //商品的图片
    /**
     * The same list object is handed to ImageAdapter in setAdapter, so items added here are the
     * ones setList shows.
     */
    private List<Object> imgList = new ArrayList<>();  //商品的图片

    /**
     * Holds the last response whose status was 1; the check-cause click reads its refusal info.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Order id from the "id" extra, 0 when absent; set as order_id on the detail, amend and submit
     * requests.
     */
    private int id;

    /**
     * Reads the extras written by StartActivity, then wires adapters and watchers before initData
     * runs, since the load callback calls setList on both adapters.
     */
    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        setAdapter();

        etOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Total equals the new quantity text times the current price, rounded half up to 3
            // places by MathUtil and printed with pattern "0.000". For example, quantity "12" and
            // price "2.5" give 30.0, shown as "30.000". With an empty price the total is left
            // unchanged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String price;
                try {
                    price = etProductPrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(price)) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.000");//格式化小数，不足的补0
                        double mDouble = Double.parseDouble(s.toString()) * Double.parseDouble(price);//应付款
                        tvOrderPrice.setText(decimalFormat.format(MathUtil.round_half_up(mDouble, 3)));
                    }
                } catch (Exception e) {
                    // A quantity that fails parseDouble, such as the empty text left after
                    // deleting every digit, lands here and resets the total to "0.000".
                    tvOrderPrice.setText("0.000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the quantity watcher with the roles swapped: s is the new price text and the
        // other field supplies the quantity.
        etProductPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String price;
                try {
                    // Despite its name, this variable holds the quantity text here.
                    price = etOrderQuantity.getText().toString().trim();
                    if (!TextUtils.isEmpty(price)) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.000");//格式化小数，不足的补0
                        double mDouble = Double.parseDouble(s.toString()) * Double.parseDouble(price);//应付款
                        tvOrderPrice.setText(decimalFormat.format(MathUtil.round_half_up(mDouble, 3)));
                    }
                } catch (Exception e) {
                    tvOrderPrice.setText("0.000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //规格属性 （适配器）
    private void setAdapter() {
        // Product images are laid out in a 4-column grid.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        //商品图片
        rvImgView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));

        rvView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示
        //规格属性 （适配器）
        rvView.setAdapter(orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title));
    }

    //九宫格适配器
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Empty handler; adding a picture does nothing on this screen.
        @Override
        public void onAddPicClick() {
        }
    };

    @Override
    protected void initData() {
        // order_id has to be set before execute, because the request object is a field shared
        // across calls.
        orderDetiailsBusinessPost.order_id = id;
        orderDetiailsBusinessPost.execute(true);//加载
    }

    /**
     * 启动Activity
     *
     * @param context activity
     */
    public static void StartActivity(Context context, String name, int id) {
        // The extra keys "title" and "id" must match those read in initView.
        Intent intent = new Intent(context, OrderDetailsBusinessActivity.class).putExtra("title", name).putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * One handler covers the refusal popup, saving edits, submitting for approval and picking the
     * delivery date.
     */
    @OnClick({R.id.tv_check_cause, R.id.tv_edit_order, R.id.tv_submit, R.id.tv_delivery_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The popup shows the refusal reason, approver name and approver mobile taken from
            // orderDetailsBean, which is filled only by a successful detail load.
            case R.id.tv_check_cause:
                //查看未通过原因
                NotPassCausePopupView notPassCausePopupView = new NotPassCausePopupView(this, orderDetailsBean.getData().getRefuse_info().getReason(), orderDetailsBean.getData().getRefuse_info().getApprove_name(), orderDetailsBean.getData().getRefuse_info().getApprove_mobile());
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(notPassCausePopupView).show();
                break;

            case R.id.tv_edit_order:
                // Resets attr and clears the request's image list so that values from an earlier
                // click are not carried into this one.
                attr = "";
                amendOrderBusinessPost.img.clear();
                // Checks run in a fixed order: phone, series, name, spec, volume, quantity, unit,
                // price, delivery time, control amount and total. At the first empty field its
                // hint is shown as a toast and no request is sent. Values copied before that field
                // stay on the request object.
                if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
                    amendOrderBusinessPost.mobile = tvPhone.getText().toString();
                } else {
                    UtilToast.show(tvPhone.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvSerialNumber.getText().toString())) {
                    amendOrderBusinessPost.series = tvSerialNumber.getText().toString();
                } else {
                    UtilToast.show(tvSerialNumber.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductName.getText().toString())) {
                    amendOrderBusinessPost.product_name = etProductName.getText().toString();
                } else {
                    UtilToast.show(etProductName.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductSpec.getText().toString())) {
                    amendOrderBusinessPost.product_spec = etProductSpec.getText().toString();
                } else {
                    UtilToast.show(etProductSpec.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductVolume.getText().toString())) {
                    amendOrderBusinessPost.volume = etProductVolume.getText().toString();
                } else {
                    UtilToast.show(etProductVolume.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etOrderQuantity.getText().toString())) {
                    amendOrderBusinessPost.num = etOrderQuantity.getText().toString();
                } else {
                    UtilToast.show(etOrderQuantity.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductUnit.getText().toString())) {
                    amendOrderBusinessPost.unit = etProductUnit.getText().toString();
                } else {
                    UtilToast.show(etProductUnit.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductPrice.getText().toString())) {
                    amendOrderBusinessPost.price = etProductPrice.getText().toString();
                } else {
                    UtilToast.show(etProductPrice.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    amendOrderBusinessPost.finish_time = tvDeliveryTime.getText().toString();
                } else {
                    UtilToast.show(tvDeliveryTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etControl.getText().toString())) {
                    amendOrderBusinessPost.control_num = etControl.getText().toString();
                } else {
                    UtilToast.show(etControl.getHint().toString());
                    return;
                }

                // The total usually holds text already, either from the loaded order amount or
                // from the watchers.
                if (!TextUtils.isEmpty(tvOrderPrice.getText().toString())) {
                    amendOrderBusinessPost.order_amount = tvOrderPrice.getText().toString();
                } else {
                    UtilToast.show(tvOrderPrice.getHint().toString());
                    return;
                }

                //规格属性
                for (int j = 0; j < orderDetailsSpecBusinessAdapter.getData().size(); j++) {
                    // Header rows are skipped. Each attribute row adds getPost_val_attr followed
                    // by getSpec_item_val and then "|". For example, rows (p1, v1) and (p2, v2)
                    // give "p1v1|p2v2|", which keeps the trailing bar.
                    MySection orderDetailsSpecAdapter = orderDetailsSpecBusinessAdapter.getData().get(j);
                    if (!orderDetailsSpecAdapter.isHeader()) {
                        // The cast depends on onSuccess building every non-header row from an
                        // AttrBean.
                        OrderDetailsBean.DataBean.SpecBean.AttrBean attrBean = (OrderDetailsBean.DataBean.SpecBean.AttrBean) orderDetailsSpecAdapter.getObject();
                        attr = attr + attrBean.getPost_val_attr() + attrBean.getSpec_item_val() + "|";
                        Log.e(TAG, attr);
                    }
                }
                amendOrderBusinessPost.attr = attr;
                // The remark is the only field sent without an emptiness check.
                amendOrderBusinessPost.desc = etRemark.getText().toString();
                amendOrderBusinessPost.order_id = id;
                amendOrderBusinessPost.execute(true);//加载
                break;

            case R.id.tv_submit:
                // Only order_id is set on this request here, so changes typed into the form since
                // the last save are not part of it.
                submitApprovalOrderBusinessPost.order_id = id;
                submitApprovalOrderBusinessPost.execute(true);//加载
                break;

            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
        }
    }

    //选择交货时间
    private void initTime(TextView tv) {
        // The dialog stays open on an outside touch, so only its own buttons can close it.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        // Calendar.MONTH counts from 0, so it gets 1 added to match the picker's months; March
        // reads as 2 and becomes 3.
        Calendar calendar = Calendar.getInstance();
        //获取年
        int year = calendar.get(Calendar.YEAR);
        //获取月
        int month = calendar.get(Calendar.MONTH) + 1;
        //获取日
        int weeks = calendar.get(Calendar.DAY_OF_MONTH);
        // Years run from 2000 to 2050, and the first selection is today's date.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, weeks);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked strings are joined with "-", and the next edit click sends this text
                // as finish_time.
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While the wheels turn, the title previews the date by combining the value of the
                // wheel that moved with the current selection of the other two.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above.
        return R.layout.activity_order_details_business;
    }

    public OrderDetiailsBusinessPost orderDetiailsBusinessPost = new OrderDetiailsBusinessPost(new AsyCallBack<OrderDetailsBean>() {
        // A status of 1 means success. Any other status shows the server message and leaves the
        // form untouched.
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean s) throws Exception {
            if (s.getStatus() == 1) {
                list.clear();
                orderDetailsBean = s;
                result.clear();

                // The progress rate is stored only as the view's tag.
                subView.setTag(s.getData().getOrder_info().getStatus_rate());
                tvState.setText("项目进度详情：" + s.getData().getOrder_info().getStatus_name());
                // When show_reason is true the screen shows the check-cause link, a red warning
                // icon and red text; otherwise it shows a green tick and green text.
                if (s.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);//查看原因
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);//查看原因
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }
                tvCustomerInformation.setText(s.getData().getOrder_info().getClient_info().getNickname());
                //客户剩余额度
                tvLimit.setText(s.getData().getOrder_info().getClient_info().getMoney());
                tvCompanyName.setText(s.getData().getOrder_info().getName());
                tvPhone.setText(s.getData().getOrder_info().getMobile());//联系方式
                tvSerialNumber.setText(s.getData().getOrder_info().getSeries());//客户级别
                etProductName.setText(s.getData().getOrder_info().getProduct_name());//商品名称
                etProductSpec.setText(s.getData().getOrder_info().getProduct_spec());//商品规格
                etProductVolume.setText(s.getData().getOrder_info().getVolume());//商品包装规格
                // Setting quantity and price fires both watchers, which rewrite the total. The
                // server's order amount is set afterwards, so it is the value left on screen.
                etOrderQuantity.setText(s.getData().getOrder_info().getNum());//订单数量
                etProductUnit.setText(s.getData().getOrder_info().getUnit());//商品单位
                etProductPrice.setText(s.getData().getOrder_info().getPrice());//商品单价
                tvOrderTime.setText(s.getData().getOrder_info().getPay_time());//下单时间
                tvDeliveryTime.setText(s.getData().getOrder_info().getFinish_time());//交货时间
                etControl.setText(s.getData().getOrder_info().getControl_num());//商品控制量
                tvOrderPrice.setText(s.getData().getOrder_info().getOrder_amount());//订单价格
                etRemark.setText(s.getData().getOrder_info().getDesc());//备注

                //订单的商品属性
                if (s.getData().getSpec() != null && s.getData().getSpec().size() > 0) {
                    // Each spec becomes a header row followed by its attributes. For example, spec
                    // A with two attributes and spec B with none give [A header, A1, A2, B
                    // header]. setList runs only when at least one spec exists.
                    for (int i = 0; i < s.getData().getSpec().size(); i++) {
                        //标题
                        list.add(new MySection(true, s.getData().getSpec().get(i)));
                        // A spec with a null or empty attribute list still gets its header row.
                        if (s.getData().getSpec().get(i).getAttr() != null && s.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < s.getData().getSpec().get(i).getAttr().size(); j++) {
                                //内容
                                list.add(new MySection(false, s.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                //商品图片
                if (s.getData().getOrder_img() != null && s.getData().getOrder_img().size() > 0) {
                    // Each image entry is added to imgList as a plain Object.
                    for (int i = 0; i < s.getData().getOrder_img().size(); i++) {
                        imgList.add(s.getData().getOrder_img().get(i));//商品图片
                    }
                }
                // Called even when there are no images, so the grid is always bound to imgList
                // after a load.
                imageAdapter.setList(imgList);

                // Each button is shown only if its right is granted. The bottom bar below is
                // hidden only when both buttons end up hidden.
                if (s.getData().getOp_right().isSave_right()) {  //显示修改接钮
                    tvEditOrder.setVisibility(View.VISIBLE);
                } else {
                    tvEditOrder.setVisibility(View.GONE);
                }
                if (s.getData().getOp_right().isSend_right()) {  //显示提交接钮
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                if (tvEditOrder.getVisibility() == View.GONE && tvSubmit.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
            } else {
                UtilToast.show(toast);
            }
        }

        // Network or parse failures only show the message; no views change.
        @Override
        public void onFail(String toast, int type, Object s) throws Exception {
            UtilToast.show(toast);
        }
    });

    //修改订单
    public AmendOrderBusinessPost amendOrderBusinessPost = new AmendOrderBusinessPost(new AsyCallBack<InfoBean>() {
        // The server message is shown whatever the status. On status 1 the callback registered for
        // OrderManagementBusinessActivity is cast and told to refresh.
        @Override
        public void onSuccess(String toast, int type, InfoBean s) throws Exception {
            UtilToast.show(toast);
            if (s.getStatus() == 1) {
                // Any exception from the lookup, the cast or onRefesh is swallowed, so finish
                // still runs after a successful save.
                try {
                    ((OrderManagementBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementBusinessActivity.class)).onRefesh();
                } catch (Exception e) {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object s) throws Exception {
            UtilToast.show(toast);
        }
    });

    //提交审核
    public SubmitApprovalOrderBusinessPost submitApprovalOrderBusinessPost = new SubmitApprovalOrderBusinessPost(new AsyCallBack<InfoBean>() {
        // Same flow as the amend callback: show the message, and on status 1 refresh the
        // management screen and close this one.
        @Override
        public void onSuccess(String toast, int type, InfoBean s) throws Exception {
            UtilToast.show(toast);
            if (s.getStatus() == 1) {
                // Exceptions are swallowed so that a failed refresh does not keep the screen open.
                try {
                    ((OrderManagementBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementBusinessActivity.class)).onRefesh();
                } catch (Exception e) {

                }
                // Closes this screen only after a successful submit; on failure the user stays on
                // the form.
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object s) throws Exception {
            UtilToast.show(toast);
        }
    });
}
