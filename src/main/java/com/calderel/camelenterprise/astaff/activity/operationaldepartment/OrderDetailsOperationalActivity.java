/*
 * Loads, shows and edits one operational-department order, identified by the integer id that
 * StartActivity puts in the Intent. initView reads that id, sets up the image grid and the spec
 * list, and links the quantity and price fields so that editing either one recomputes the order
 * total. initData sends the details post, and its success callback fills every field, turns the
 * spec groups into header and item sections, and shows the edit and submit buttons according to
 * the returned rights. Button clicks send the cancel, amend or submit-approval post with the same
 * id. On success, each of these asks the order-management screen's registered callback to refresh
 * and then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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
import com.calderel.camelenterprise.conn.operationaldepartment.AmendOrderOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.CancleOrderOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.OrderDetiailsOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.SubmitApprovalOrderOperationalPost;
import com.calderel.camelenterprise.dialog.CausePopupView;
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
 * Every post this screen sends is keyed by the id field, so that field must be set before initData
 * runs the details request.
 */
public class OrderDetailsOperationalActivity extends BaseActivity {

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
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_edit_order)
    TextView tvEditOrder;
    @BindView(R.id.tv_cancellation)
    TextView tvCancellation;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_check_cause)
    TextView tvCheckCause;
    @BindView(R.id.sub_view)
    SubmissionProgressView subView;
    /**
     * Rebuilt from the empty string on each edit click. Each non-header spec item adds one
     * "|"-terminated entry.
     */
    private String attr;
    /**
     * Read from the "id" extra, or 0 when the extra is missing. The same value goes into order_id
     * on the details, amend, submit and cancel posts.
     */
    private int id;

    private GridImageAdapter gridImageAdapter;
    /**
     * Cleared on each successful details load.
     */
    private List<LocalMedia> result = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
    };
    /**
     * Flattened spec data: one header MySection per spec group, followed by one non-header
     * MySection per attr of that group. It is cleared before each rebuild.
     */
    private List<MySection> list = new ArrayList<>();
    /**
     * Order images taken from the details response. The same list object is given to ImageAdapter
     * when it is built and again through setList.
     */
    private List<Object> imgList = new ArrayList<>();
    private OrderDetailsSpecBusinessAdapter orderDetailsSpecBusinessAdapter;
    private ImageAdapter imageAdapter;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Last details response with status 1. The check-cause click reads the refusal reason,
     * approver name and approver mobile from it.
     */
    private OrderDetailsBean orderDetailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_operational;
    }

    @Override
    protected void initView() {
        // Both extras are written by StartActivity.
        setTitleName(getIntent().getStringExtra("title"));
        id = getIntent().getIntExtra("id", 0);
        setAdapter();
        // Recomputes the total as quantity × price whenever the quantity changes. Example:
        // quantity "12" and price "2.5" give 30.0, shown as "30.000".
        etOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // s already holds the new quantity text, so only the price has to be read from
                    // its field. When the price is empty the total is left as it was.
                    String trim = etProductPrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // The "0.000" pattern always prints three decimals, so 30.0 becomes
                        // "30.000" and 0 becomes "0.000".
                        DecimalFormat df = new DecimalFormat("0.000");//格式化小数
                        // The raw product and the scale 3 are handed to MathUtil.round_half_up
                        // before formatting.
                        double z = MathUtil.round_half_up(Double.parseDouble(s.toString().trim()) * Double.parseDouble(trim), 3);
                        tvOrderPrice.setText(df.format(z));
                    }

                } catch (Exception e) {
                    // Any parse failure lands here: an empty quantity, or text such as "." or "-".
                    // The total is then reset to "0.000".
                    tvOrderPrice.setText("0.000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirror of the quantity watcher. Here s is the new price, and the quantity is read from
        // its field.
        etProductPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // When the quantity is empty the total is left unchanged. An unparsable price
                    // falls to the catch below.
                    String trim = etOrderQuantity.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        DecimalFormat df = new DecimalFormat("0.000");//格式化小数
                        double z = MathUtil.round_half_up(Double.parseDouble(s.toString().trim()) * Double.parseDouble(trim), 3);
                        tvOrderPrice.setText(df.format(z));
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

    private void setAdapter() {
        // Order images are shown in a four-column grid.
        rvImgView.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgView.setAdapter(imageAdapter = new ImageAdapter(this, imgList));

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets one layout for content rows and one for title rows, matching the item
        // and header MySections built from the response.
        rvView.setAdapter(orderDetailsSpecBusinessAdapter = new OrderDetailsSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title));
    }

    @Override
    protected void initData() {
        // order_id has to be assigned before execute, because the post reads it when it sends.
        orderDetiailsOperationalPost.order_id = id;
        orderDetiailsOperationalPost.execute(true);
    }

    /**
     * 合同详情 响应类
     */
    public OrderDetiailsOperationalPost orderDetiailsOperationalPost = new OrderDetiailsOperationalPost(new AsyCallBack<OrderDetailsBean>() {
        // The screen is filled only when status is 1. Any other status just shows the returned
        // message.
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                // list and result are emptied before refilling, so a repeated load does not
                // duplicate spec sections.
                list.clear();
                orderDetailsBean = bean;
                result.clear();


                // The status rate is stored as a tag on the progress view.
                subView.setTag(bean.getData().getOrder_info().getStatus_rate());

                tvState.setText("项目进度详情：" + bean.getData().getOrder_info().getStatus_name());
                // show_reason selects the warning icon and red text, and reveals the link that
                // opens the refusal popup. Otherwise the green icon and green text are used and
                // the link is hidden.
                if (bean.getData().getOrder_info().isShow_reason()) {
                    tvCheckCause.setVisibility(View.VISIBLE);
                    ivState.setImageResource(R.mipmap.img_jintan);
                    tvState.setTextColor(getResources().getColor(R.color.red_FF5555));
                } else {
                    tvCheckCause.setVisibility(View.GONE);
                    ivState.setImageResource(R.mipmap.img_green_gou);
                    tvState.setTextColor(getResources().getColor(R.color.green_33AD7E));
                }

                tvCustomerInformation.setText(bean.getData().getOrder_info().getClient_info().getNickname());
                tvLimit.setText(bean.getData().getOrder_info().getClient_info().getMoney());
                tvCompanyName.setText(bean.getData().getOrder_info().getName());

                tvPhone.setText(bean.getData().getOrder_info().getMobile());
                tvSerialNumber.setText(bean.getData().getOrder_info().getSeries());
                etProductName.setText(bean.getData().getOrder_info().getProduct_name());

                etProductSpec.setText(bean.getData().getOrder_info().getProduct_spec());
                etProductVolume.setText(bean.getData().getOrder_info().getVolume());
                // Setting the quantity and the price fires both TextWatchers, which overwrite
                // tvOrderPrice with a locally computed total.
                etOrderQuantity.setText(bean.getData().getOrder_info().getNum());

                etProductUnit.setText(bean.getData().getOrder_info().getUnit());
                etProductPrice.setText(bean.getData().getOrder_info().getPrice());
                tvOrderTime.setText(bean.getData().getOrder_info().getPay_time());

                tvDeliveryTime.setText(bean.getData().getOrder_info().getFinish_time());
                etControl.setText(bean.getData().getOrder_info().getControl_num());
                // Runs after the quantity and price are set, so the server's order_amount replaces
                // whatever the watchers just computed. Moving this line above those two would show
                // the recomputed value instead.
                tvOrderPrice.setText(bean.getData().getOrder_info().getOrder_amount());

                etRemark.setText(bean.getData().getOrder_info().getDesc());
                // Example: spec A with attrs a1 and a2, plus spec B with no attrs, gives [A
                // header, a1, a2, B header]. setList is only called when at least one spec exists,
                // so an empty spec list leaves the adapter as it was.
                if (bean.getData().getSpec() != null && bean.getData().getSpec().size() > 0) {
                    for (int i = 0; i < bean.getData().getSpec().size(); i++) {
                        list.add(new MySection(true, bean.getData().getSpec().get(i)));
                        if (bean.getData().getSpec().get(i).getAttr() != null && bean.getData().getSpec().get(i).getAttr().size() > 0) {
                            for (int j = 0; j < bean.getData().getSpec().get(i).getAttr().size(); j++) {
                                list.add(new MySection(false, bean.getData().getSpec().get(i).getAttr().get(j)));
                            }
                        }
                    }
                    orderDetailsSpecBusinessAdapter.setList(list);
                }
                // Each image entry is appended to imgList, and the adapter is then given that
                // list.
                if (bean.getData().getOrder_img() != null && bean.getData().getOrder_img().size() > 0) {
                    for (int i = 0; i < bean.getData().getOrder_img().size(); i++) {
                        imgList.add(bean.getData().getOrder_img().get(i));
                    }
                }
                imageAdapter.setList(imgList);

                // save_right controls whether the edit button is shown, and send_right controls
                // the submit button.
                if (bean.getData().getOp_right().isSave_right()) {
                    tvEditOrder.setVisibility(View.VISIBLE);
                } else {
                    tvEditOrder.setVisibility(View.GONE);
                }

                if (bean.getData().getOp_right().isSend_right()) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }

                // The bottom bar is hidden only when both the edit and the submit buttons are
                // hidden. The cancellation button's visibility is not changed here.
                if (tvEditOrder.getVisibility() == View.GONE && tvSubmit.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
            } else {
                UtilToast.show(toast);

            }
        }

        @Override
        public void onFail(final String toast, final int type, Object data) throws Exception {
            // Failures only show the message. The screen keeps whatever it was showing before.
            UtilToast.show(toast);
        }
    });

    /**
     * 修改合同信息响应类
     */
    public AmendOrderOperationalPost amendOrderOperationalPost = new AmendOrderOperationalPost(new AsyCallBack<InfoBean>() {
        // The message is always shown. Only status 1 triggers the list refresh and closes the
        // screen.
        @Override
        public void onSuccess(String toast, int type, InfoBean bean) throws Exception {
            UtilToast.show(toast);
            if (bean.getStatus() == 1) {
                // Looks up the callback that the application registered for
                // OrderManagementOperationalActivity, casts it and calls onRefesh. Any exception
                // from the lookup, the cast or the call is ignored, so finish() still runs.
                try {
                    ((OrderManagementOperationalActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementOperationalActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(final String toast, final int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 提交审批响应类
     */
    public SubmitApprovalOrderOperationalPost submitApprovalOrderOperationalPost = new SubmitApprovalOrderOperationalPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean bean) throws Exception {
            // Same flow as the amend callback: show the message, then on status 1 refresh the
            // order list and close.
            UtilToast.show(toast);
            if (bean.getStatus() == 1) {
                try {
                    ((OrderManagementOperationalActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementOperationalActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(final String toast, final int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 作废接口
     */
    public CancleOrderOperationalPost cancleOrderOperationalPost = new CancleOrderOperationalPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean bean) throws Exception {
            // Same flow for cancellation: show the message, then on status 1 refresh the order
            // list and close.
            UtilToast.show(toast);
            if (bean.getStatus() == 1) {
                try {
                    ((OrderManagementOperationalActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OrderManagementOperationalActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(final String toast, final int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Entry point for opening this screen. It sets the "title" and "id" extras that initView
     * reads.
     */
    public static void StartActivity(Context context, String title, int id) {
        Intent intent = new Intent(context, OrderDetailsOperationalActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * One click handler serves all five buttons and branches on the view id.
     */
    @OnClick({R.id.tv_cancellation, R.id.tv_delivery_time, R.id.tv_check_cause, R.id.tv_submit, R.id.tv_edit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancellation:
                // The popup asks for a reason. On confirmation the id and the reason are copied
                // into the cancel post and sent.
                CausePopupView causePopupView = new CausePopupView(this, "作废原因", "请填写作废原因", new CausePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String content) {
                        cancleOrderOperationalPost.order_id = id;
                        cancleOrderOperationalPost.reason = content;
                        cancleOrderOperationalPost.execute(true);
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(true)
                        .asCustom(causePopupView).show();
                break;
            case R.id.tv_edit_order:
                // attr is reset and the post's img list cleared so that content from an earlier
                // click does not carry over.
                attr = "";
                amendOrderOperationalPost.img.clear();
                // Required fields are checked one after another. The first empty one shows its
                // hint as a toast and returns, so nothing is sent.
                if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
                    amendOrderOperationalPost.mobile = tvPhone.getText().toString();
                } else {
                    UtilToast.show(tvPhone.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvSerialNumber.getText().toString())) {
                    amendOrderOperationalPost.series = tvSerialNumber.getText().toString();
                } else {
                    UtilToast.show(tvSerialNumber.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductName.getText().toString())) {
                    amendOrderOperationalPost.product_name = etProductName.getText().toString();
                } else {
                    UtilToast.show(etProductName.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductSpec.getText().toString())) {
                    amendOrderOperationalPost.product_spec = etProductSpec.getText().toString();
                } else {
                    UtilToast.show(etProductSpec.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductVolume.getText().toString())) {
                    amendOrderOperationalPost.volume = etProductVolume.getText().toString();
                } else {
                    UtilToast.show(etProductVolume.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etOrderQuantity.getText().toString())) {
                    amendOrderOperationalPost.num = etOrderQuantity.getText().toString();
                } else {
                    UtilToast.show(etOrderQuantity.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductUnit.getText().toString())) {
                    amendOrderOperationalPost.unit = etProductUnit.getText().toString();
                } else {
                    UtilToast.show(etProductUnit.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etProductPrice.getText().toString())) {
                    amendOrderOperationalPost.price = etProductPrice.getText().toString();
                } else {
                    UtilToast.show(etProductPrice.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    amendOrderOperationalPost.finish_time = tvDeliveryTime.getText().toString();
                } else {
                    UtilToast.show(tvDeliveryTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etControl.getText().toString())) {
                    amendOrderOperationalPost.control_num = etControl.getText().toString();
                } else {
                    UtilToast.show(etControl.getHint().toString());
                    return;
                }
                // The order amount is whatever tvOrderPrice currently shows, either from the
                // server or as recomputed by the watchers.
                if (!TextUtils.isEmpty(tvOrderPrice.getText().toString())) {
                    amendOrderOperationalPost.order_amount = tvOrderPrice.getText().toString();
                } else {
                    UtilToast.show(tvOrderPrice.getHint().toString());
                    return;
                }
                // Only non-header sections, meaning spec items, contribute to attr. Header rows
                // are skipped.
                for (int i = 0; i < orderDetailsSpecBusinessAdapter.getData().size(); i++) {
                    MySection mySection = orderDetailsSpecBusinessAdapter.getData().get(i);
                    if (!mySection.isHeader()) {
                        OrderDetailsBean.DataBean.SpecBean.AttrBean t = (OrderDetailsBean.DataBean.SpecBean.AttrBean) mySection.getObject();
                        // Values containing "|" or "-" are refused before any entry is added. "|"
                        // is the entry delimiter in attr.
                        if (t.getSpec_item_val().contains("|") || t.getSpec_item_val().contains("-")) {
                            UtilToast.show("填写的内容中不能携带特殊符号哟");
                            return;
                        }
                        // Example: items with post_val_attr "P" and value "V1", then "Q" and "V2",
                        // build "PV1|QV2|". The trailing "|" is kept.
                        attr += t.getPost_val_attr() + t.getSpec_item_val() + "|";
                        Log.e(TAG, attr);
                    }
                }
                amendOrderOperationalPost.attr = attr;
                // The remark is sent as-is and is not validated, so it may be empty.
                amendOrderOperationalPost.desc = etRemark.getText().toString();
                amendOrderOperationalPost.order_id = id;
                amendOrderOperationalPost.execute(true);
                break;
            case R.id.tv_delivery_time:
                // Only the delivery time is editable, and only through the date picker.
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_submit:
                // Sends only the order id and no field values, so unsaved edits are not part of
                // this request.
                submitApprovalOrderOperationalPost.order_id = id;
                submitApprovalOrderOperationalPost.execute(true);
                break;
            case R.id.tv_check_cause:
                // Reads refusal details from the last successful load. The link that triggers this
                // is only visible when show_reason was true in that load.
                NotPassCausePopupView notPassCausePopupView = new NotPassCausePopupView(this, orderDetailsBean.getData().getRefuse_info().getReason(), orderDetailsBean.getData().getRefuse_info().getApprove_name(), orderDetailsBean.getData().getRefuse_info().getApprove_mobile());
                new XPopup.Builder(this).autoOpenSoftInput(false)
                        .asCustom(notPassCausePopupView).show();
                break;
        }
    }

    /**
     * Opens a date picker for tv, which is used here for the delivery time.
     */
    private void initTime(final TextView tv) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);    //获取当前年份
        int month = calendar.get(Calendar.MONTH) + 1; //0-11是表示月份，所以需要再加1，才等于现在的月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取当前号数

        // Years 2000 to 2050 can be chosen, and today's date is preselected.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three strings from the picker are joined with hyphens. The submitted
                // finish_time uses this same text.
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        // Keeps the picker title in step with the wheels while the user scrolls. Each handler uses
        // the new value from its own wheel and the current selection for the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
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
}
