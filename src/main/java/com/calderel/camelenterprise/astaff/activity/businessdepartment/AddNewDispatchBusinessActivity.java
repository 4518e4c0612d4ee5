/*
 * Builds and submits a new dispatch order. Extras passed to StartActivity give the ids, and
 * initData sends them to fetch spec fields and customer details, which fill the header views and a
 * sectioned spec list. Picking a serial-number result calls onSelectSerial, which fills the
 * product fields, records stock_id and fetches the specs again. The order total is recalculated
 * whenever quantity or unit price changes. On submit, every field is checked in screen order,
 * copied onto one reused submit request with the spec attributes and chosen images, and sent.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.NewDispatchSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewDispatchSpecBean;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;
import com.calderel.camelenterprise.conn.businessdepartment.NewDispatchBusinessSubmitPost;
import com.calderel.camelenterprise.conn.businessdepartment.NewDispatchSpecBusinessPost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.MathUtil;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业务部发货 发起发货  创建订单
 */
public class AddNewDispatchBusinessActivity extends BaseActivity {

    /**
     * Flat rows for the spec adapter, rebuilt on each successful spec response: a header row per
     * spec group, followed by one row per item in that group.
     */
    private List<MySection> list = new ArrayList<>();

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_serial_number)
    EditText etSerialNumber;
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
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_customer_information)
    TextView tvCustomerInformation;
    private GridImageAdapter gridImageAdapter;
    private NewDispatchSpecBusinessAdapter newDispatchSpecBusinessAdapter;
    private String title;
    /**
     * Spec attribute string built during submit; it is reset to empty at the start of each submit
     * so repeated taps do not append to an earlier attempt.
     */
    private String attr;
    public int id;
    public int emp_id;
    public int user_id;
    public int type;
    public int needs_id;
    /**
     * Not passed by StartActivity, so it stays 0 until onSelectSerial stores the chosen record's
     * stock id; initData therefore sends 0 unless a selection happened first.
     */
    public int stock_id;

    /**
     * 发起产品规格参数填写
     */
    public NewDispatchSpecBusinessPost newDispatchSpecBusinessPost = new NewDispatchSpecBusinessPost(new AsyCallBack<NewDispatchSpecBean>() {
        // On status 1, fills the title, the customer line (nickname and money separated by two
        // spaces), company name and phone, then flattens spec groups into header and item
        // sections. On any other status it only shows the server message.
        @Override
        public void onSuccess(String toast, int type, NewDispatchSpecBean newDispatchSpecBean) throws Exception {
            if (newDispatchSpecBean.getStatus() == 1) {
                // Cleared first because this callback also runs after each serial-number
                // selection, and stale sections would otherwise be listed twice.
                list.clear();
                setTitleName(newDispatchSpecBean.getData().getType_name());
                tvCustomerInformation.setText(newDispatchSpecBean.getData().getClient_info().getNickname() + "  " + newDispatchSpecBean.getData().getClient_info().getMoney());
                etCompanyName.setText(newDispatchSpecBean.getData().getClient_info().getName());
                tvPhone.setText(newDispatchSpecBean.getData().getClient_info().getMobile());
                if (newDispatchSpecBean.getData().getSpec_list() != null && newDispatchSpecBean.getData().getSpec_list().size() > 0) {
                    for (int i = 0; i < newDispatchSpecBean.getData().getSpec_list().size(); i++) {
                        list.add(new MySection(true, newDispatchSpecBean.getData().getSpec_list().get(i)));
                        if (newDispatchSpecBean.getData().getSpec_list().get(i).getSpec_item() != null && newDispatchSpecBean.getData().getSpec_list().get(i).getSpec_item().size() > 0) {
                            for (int i1 = 0; i1 < newDispatchSpecBean.getData().getSpec_list().get(i).getSpec_item().size(); i1++) {
                                list.add(new MySection(false, newDispatchSpecBean.getData().getSpec_list().get(i).getSpec_item().get(i1)));
                            }
                        }
                    }
                    // Only reached when the response has at least one spec group.
                    newDispatchSpecBusinessAdapter.setList(list);
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 提交订单
     */
    public NewDispatchBusinessSubmitPost newDispatchBusinessSubmitPost = new NewDispatchBusinessSubmitPost(new AsyCallBack<InfoBean>() {
        // The server message is shown whatever the status; only status 1 closes this screen and
        // the details screen and asks the dispatch list screen to refresh.
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                finish();
                ActivityStack.finishActivity(MyNeedDispatchDetailsActivity.class);
                // Any exception from the cast or the refresh call is swallowed, so this screen is
                // still closed when the list screen has no usable callback.
                try {
                    ((MyDispatchBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyDispatchBusinessActivity.class)).onRefesh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Dispatches on the clicked view's id; an id matching neither case below does nothing.
     */
    @OnClick({2131297851, 2131297858, 2131298114})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_submit:
                attr = "";
                // The submit request is a long-lived field reused across taps, so ids are
                // reassigned and the image list is cleared before each attempt.
                newDispatchBusinessSubmitPost.needs_id = needs_id;
                newDispatchBusinessSubmitPost.needs_type = type;
                newDispatchBusinessSubmitPost.emp_id = emp_id;
                newDispatchBusinessSubmitPost.img.clear();
                newDispatchBusinessSubmitPost.user_id = user_id;
                // Each required field is checked in screen order and the first empty one stops
                // submission, with its hint shown as the message. Fields copied before the stop
                // stay on the request but are overwritten on the next attempt.
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    UtilToast.show(etCompanyName.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.name = etCompanyName.getText().toString();
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    UtilToast.show(tvPhone.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.mobile = tvPhone.getText().toString();
                if (TextUtils.isEmpty(etSerialNumber.getText().toString())) {
                    UtilToast.show(etSerialNumber.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.series = etSerialNumber.getText().toString();
                if (TextUtils.isEmpty(etProductName.getText().toString())) {
                    UtilToast.show(etProductName.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.title = etProductName.getText().toString();
                if (TextUtils.isEmpty(etProductSpec.getText().toString())) {
                    UtilToast.show(etProductSpec.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.product_spec = etProductSpec.getText().toString();
                if (TextUtils.isEmpty(etProductVolume.getText().toString())) {
                    UtilToast.show(etProductVolume.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.volume = etProductVolume.getText().toString();
                if (TextUtils.isEmpty(etOrderQuantity.getText().toString())) {
                    UtilToast.show(etOrderQuantity.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.num = etOrderQuantity.getText().toString();
                if (TextUtils.isEmpty(etProductUnit.getText().toString())) {
                    UtilToast.show(etProductUnit.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.unit = etProductUnit.getText().toString();
                if (TextUtils.isEmpty(etProductPrice.getText().toString())) {
                    UtilToast.show(etProductPrice.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.price = etProductPrice.getText().toString();
                if (TextUtils.isEmpty(tvOrderTime.getText().toString())) {
                    UtilToast.show(tvOrderTime.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.pay_time = tvOrderTime.getText().toString();
                if (TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    UtilToast.show(tvDeliveryTime.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.finish_time = tvDeliveryTime.getText().toString();
                if (TextUtils.isEmpty(etControl.getText().toString())) {
                    UtilToast.show(etControl.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.control_num = etControl.getText().toString();
                // The order amount is only filled by the quantity and price watchers, so this
                // check fails unless both were entered and a product could be computed.
                if (TextUtils.isEmpty(tvOrderPrice.getText().toString())) {
                    UtilToast.show(tvOrderPrice.getHint().toString());
                    return;
                }
                newDispatchBusinessSubmitPost.order_amount = tvOrderPrice.getText().toString();
                // Walks the adapter's current rows, skipping headers. Each item adds its
                // post_val_attr, its placeholder value and a trailing "|". Two items therefore
                // give "<attr1><value1>|<attr2><value2>|".
                for (int i = 0; i < newDispatchSpecBusinessAdapter.getData().size(); i++) {
                    MySection mySection = newDispatchSpecBusinessAdapter.getData().get(i);
                    if (!mySection.isHeader()) {
                        NewDispatchSpecBean.DataBean.SpecListBean.SpecItemBean dataBean = (NewDispatchSpecBean.DataBean.SpecListBean.SpecItemBean) mySection.getObject();
                        // Values containing "|" or "-" are rejected, and the whole submit stops at
                        // the first such item.
                        if (dataBean.getPlaceholder().contains("|") || dataBean.getPlaceholder().contains("-")) {
                            UtilToast.show("填写的内容中不能携带特殊符号哟");
                            return;
                        }
                        attr = attr + dataBean.getPost_val_attr() + dataBean.getPlaceholder() + "|";
                        Log.e(TAG, attr);
                    }
                }
                newDispatchBusinessSubmitPost.attr = attr;
                // One File per selected image, built from its compress path, in grid order.
                for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                    newDispatchBusinessSubmitPost.img.add(new File(gridImageAdapter.getData().get(i).getCompressPath()));
                }
                newDispatchBusinessSubmitPost.desc = etRemark.getText().toString();
                newDispatchBusinessSubmitPost.id = id;
                newDispatchBusinessSubmitPost.execute(true);
                break;
        }
    }

    @Override
    protected void initView() {
        // Missing extras default to 0, and the title defaults to null.
        title = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);
        emp_id = getIntent().getIntExtra("emp_id", 0);
        user_id = getIntent().getIntExtra("user_id", 0);
        type = getIntent().getIntExtra("type", 0);
        needs_id = getIntent().getIntExtra("needs_id", 0);
        // Registers this screen's CallBack with the base class; its onSelectSerial method is how a
        // chosen serial-number record is delivered back here.
        setAppCallBack(new CallBack());
        setAdapter();

        etSerialNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search, and only when the serial field has
                // text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSerialNumber.getText().toString())) {
                        SearchSerialNumberActivity.StartActivity(AddNewDispatchBusinessActivity.this, etSerialNumber.getText().toString());
                    } else {
                        UtilToast.show(etSerialNumber.getHint().toString());
                    }
                }
                // Returns true for every action id, so the editor never falls back to its default
                // handling here.
                return true;
            }
        });

        // Recomputes the order total from the new quantity text and the current trimmed price,
        // rounded half-up to three decimals. Quantity 3 and price 2.5 give 7.5, shown as "7.500".
        // If the price field is empty, the shown total is left unchanged.
        etOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String productPrice = etProductPrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(productPrice)) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.000");
                        double productPirce = Double.parseDouble(s.toString()) * Double.parseDouble(productPrice);
                        tvOrderPrice.setText(decimalFormat.format(MathUtil.round_half_up(productPirce, 3)));
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a quantity cleared to "" or just ".", shows
                    // "0.000" instead of leaving an outdated total.
                    tvOrderPrice.setText("0.000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirror of the quantity watcher: the new price text is multiplied by the trimmed
        // quantity. It also runs when onSelectSerial fills the price, so a quantity already typed
        // is priced at once.
        etProductPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String orderQuantity = etOrderQuantity.getText().toString().trim();
                    if (!TextUtils.isEmpty(orderQuantity)) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.000");
                        double orderPrice = Double.parseDouble(s.toString()) * Double.parseDouble(orderQuantity);
                        tvOrderPrice.setText(decimalFormat.format(MathUtil.round_half_up(orderPrice, 3)));
                    }
                } catch (Exception e) {
                    // Same fallback as the quantity watcher when either number fails to parse.
                    tvOrderPrice.setText("0.000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up a four-column image grid with 14 dp spacing, capped at four images, and a vertical
     * list whose adapter uses one layout for spec items and another for spec group titles.
     */
    private void setAdapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 14), false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setSelectMax(4);
        rvImgView.setAdapter(gridImageAdapter);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        newDispatchSpecBusinessAdapter = new NewDispatchSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(newDispatchSpecBusinessAdapter);
    }

    /**
     * Defaults the order date to today and sends the first spec request. It relies on the ids read
     * from the intent in initView already being set on the fields copied here.
     */
    @Override
    protected void initData() {
        // Writes the date as year-month-day, for example "2024-03-07" style values, the same shape
        // the date picker produces for the delivery date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date time = new Date(System.currentTimeMillis());
        tvOrderTime.setText(format.format(time));
        newDispatchSpecBusinessPost.emp_id = emp_id;
        newDispatchSpecBusinessPost.user_id = user_id;
        newDispatchSpecBusinessPost.type = type;
        newDispatchSpecBusinessPost.needs_id = needs_id;
        newDispatchSpecBusinessPost.stock_id = stock_id;
        newDispatchSpecBusinessPost.id = id;
        newDispatchSpecBusinessPost.execute(true);
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Supplies the six extras that initView reads back under the same keys; stock_id is never
     * passed in.
     */
    public static void StartActivity(Context context, String title, int id, int emp_id, int type, int needs_id, int user_id) {
        context.startActivity(new Intent(context, AddNewDispatchBusinessActivity.class).putExtra("name", title).putExtra("id", id).putExtra("emp_id", emp_id).putExtra("type", type).putExtra("needs_id", needs_id).putExtra("user_id", user_id));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_dispatch_business;
    }

    public class CallBack implements AppCallBack {

        /**
         * Fills the product fields from the chosen record, then resends the spec request with the
         * new stock_id. The spec list and customer details are therefore rebuilt for the selected
         * stock.
         */
        public void onSelectSerial(SearchSerialNumberBean.DataBean data) {
            etProductName.setText(data.getName());
            etSerialNumber.setText(data.getSeries());
            etProductSpec.setText(data.getProduct_spec());
            etProductVolume.setText(data.getVolume());
            etProductUnit.setText(data.getUnit());
            // Setting the price triggers the price watcher, so the total updates whenever a
            // quantity is already present.
            etProductPrice.setText(data.getPrice());
            stock_id = data.getStock_id();
            newDispatchSpecBusinessPost.emp_id = emp_id;
            newDispatchSpecBusinessPost.user_id = user_id;
            newDispatchSpecBusinessPost.type = type;
            newDispatchSpecBusinessPost.needs_id = needs_id;
            newDispatchSpecBusinessPost.stock_id = stock_id;
            newDispatchSpecBusinessPost.id = id;
            newDispatchSpecBusinessPost.execute(true);
        }
    }

    /**
     * 添加照片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };

    /**
     * 启用相册
     */
    private void initPhoto() {
        // Opens an images-only gallery limited to four selections. The current grid contents are
        // preselected so reopening keeps earlier picks. Compression is on at quality 10, with
        // minimumCompressSize setting the size below which the library skips compressing.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())  // 外部传入图片加载引擎
                .isPageStrategy(true, true)
                .maxSelectNum(4)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(500)
                .forResult(new MyResultCallback(gridImageAdapter));
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Static and holding the adapter only weakly, so a pending picker result keeps neither the
     * adapter nor this screen reachable.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs compression, crop, original-file, size and dimension details for each returned
            // item.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            // If the adapter has already been collected, the result is dropped without effect.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the current image selection untouched.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


    /**
     * 初始化年-月-日
     *
     * @param selectTime
     */
    private void initTime(TextView selectTime) {
        // Shows a year-month-day picker that cannot be dismissed by touching outside it, starting
        // on today's date. The chosen date is written into the given TextView.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int defaultYear = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so one is added; March comes back as 2 and is
        // preselected as 3.
        int defaultMonth = calendar.get(Calendar.MONTH) + 1;
        int defaultDay = calendar.get(Calendar.DATE);
        // Only years 2000 to 2050 can be chosen.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(defaultYear, defaultMonth, defaultDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Uses the picker's own year, month and day strings joined with "-", which is the
                // text later copied to finish_time on submit.
                selectTime.setText(year + "-" + month + "-" + day);
            }
        });
        // While any wheel turns, the title shows the date selected so far, combining the turned
        // wheel's value with the picker's current selection for the other two.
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
