/*
 * Screen for entering a new business order. It loads the order type's spec fields from the server
 * and fills them with a client and a stock item picked on other screens, then validates every
 * input and submits the order with up to four compressed images. The two post objects hold the
 * request fields between steps. initData sends the spec request and onSelectSerial sends it again
 * with a stock id. The callbacks of both requests write into widgets and adapters, so initView
 * must build those adapters before any request is sent. Order amount is kept in step with quantity
 * × price by two text watchers.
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
import android.widget.LinearLayout;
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
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.NewOrderSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewOrderSpecBusinessBean;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;
import com.calderel.camelenterprise.bean.SelectClientBean;
import com.calderel.camelenterprise.conn.businessdepartment.NewOrderBusinessSubmitPost;
import com.calderel.camelenterprise.conn.businessdepartment.NewOrderSpecBusinessPost;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddNewOrderBusinessActivity extends BaseActivity {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_serial_number)
    EditText etSerialNumber;
    @BindView(R.id.et_product_price)
    EditText etProductPrice;
    @BindView(R.id.et_control)
    EditText etControl;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_customer_information)
    TextView tvCustomerInformation;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_spec)
    EditText etProductSpecification;
    @BindView(R.id.et_product_volume)
    EditText etProductVolume;
    @BindView(R.id.et_product_unit)
    EditText etProductUnit;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Holds the selected images; on submit each item's compressed path becomes an upload file.
     */
    private GridImageAdapter gridImageAdapter;
    private String title;
    /**
     * Order type id from the launching intent (0 if missing), sent with both the spec request and
     * the submit request.
     */
    private int id;
    private NewOrderSpecBusinessAdapter newOrderSpecBusinessAdapter;
    /**
     * Spec request callback. On status 1 it sets the screen title to the type name and shows the
     * spec list, or the empty state if the list is null or empty. It then applies change_limit: 1
     * locks the four product fields so they keep the values filled from the stock item, and any
     * other value unlocks them. A non-1 status only shows the server toast.
     */
    public NewOrderSpecBusinessPost newOrderSpecBusinessPost = new NewOrderSpecBusinessPost(new AsyCallBack<NewOrderSpecBusinessPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewOrderSpecBusinessPost.Info info) throws Exception {
            if ((info).status == 1) {
                setTitleName((info).type_name);
                if ((info).list != null && info.list.size() > 0) {
                    newOrderSpecBusinessAdapter.setList(info.list);
                    showLoadSuccess(llContent);
                } else {
                    showEmpty(llContent);
                }
                newOrderSpecBusinessAdapter.setChange_limit(info.change_limit);
                if (info.change_limit == 1) {
                    etProductName.setEnabled(false);
                    etProductSpecification.setEnabled(false);
                    etProductVolume.setEnabled(false);
                    etProductUnit.setEnabled(false);
                } else {
                    etProductName.setEnabled(true);
                    etProductSpecification.setEnabled(true);
                    etProductVolume.setEnabled(true);
                    etProductUnit.setEnabled(true);
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Accumulates the spec attributes as "attr+value|" pairs during a submit; it is reset to an
     * empty string at the start of each submit.
     */
    private String attr;
    /**
     * Submit callback: always shows the server toast, and on status 1 closes the goods-type screen
     * as well as this one, returning past both.
     */
    public NewOrderBusinessSubmitPost newOrderBusinessSubmitPost = new NewOrderBusinessSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                ActivityStack.finishActivity(NewOrderGoodsTypeActivity.class);
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Client chosen through CallBack.onSelectClient; submit refuses to proceed while it is null.
     */
    private SelectClientBean.DataBean.ClientListBean clienttBean;
    /**
     * The grid's add tile opens the image picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.et_order_quantity)
    EditText etOrderQuantity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_business;
    }

    @Override
    protected void initView() {
        // title is read here but not used further in this class.
        title = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);
        // Registers CallBack so selections made on the client and serial screens are delivered
        // back to this activity.
        setAppCallBack(new CallBack());
        setAdapter();
        // On the keyboard search action a non-empty serial opens the serial search screen, and an
        // empty one shows the field hint as a toast. Returning true consumes every editor action,
        // including ones that are not search.
        etSerialNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSerialNumber.getText().toString())) {
                        SearchSerialNumberActivity.StartActivity(AddNewOrderBusinessActivity.this, etSerialNumber.getText().toString());
                    } else {
                        UtilToast.show(etSerialNumber.getHint().toString());
                    }
                }
                return true;
            }
        });
        etOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the order amount from the new quantity text s and the current price.
            // Example: quantity "3", price "2.5" gives 7.5, rounded to 3 places and formatted
            // "7.500". An unparsable quantity such as "" or "." throws inside the try and resets
            // the amount to "0.000". If the price is empty nothing changes, so the amount keeps
            // its last value.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String etProductPriceText = etProductPrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(etProductPriceText)) {
                        DecimalFormat df = new DecimalFormat("0.000");
                        double num_ = Double.parseDouble(s.toString()) * Double.parseDouble(etProductPriceText);
                        tvOrderPrice.setText(df.format(MathUtil.round_half_up(num_, 3)));
                    }
                } catch (Exception e) {
                    tvOrderPrice.setText("0.000");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etProductPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Mirror of the quantity watcher: the new price text s times the current quantity. It
            // also fires when onSelectSerial sets the price, so picking a stock item refreshes the
            // amount when a quantity is present.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String etOrderQuantityText = etOrderQuantity.getText().toString().trim();
                    if (!TextUtils.isEmpty(etOrderQuantityText)) {
                        DecimalFormat df = new DecimalFormat("0.000");
                        double num_ = Double.parseDouble(s.toString()) * Double.parseDouble(etOrderQuantityText);
                        tvOrderPrice.setText(df.format(MathUtil.round_half_up(num_, 3)));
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
        // Four-column image grid with 14dp spacing; the selection limit of 4 matches maxSelectNum
        // in initPhoto.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(this, 14);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setSelectMax(4);
        rvImgView.setAdapter(gridImageAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // Spec list adapter built from two layouts, one for content rows and one for section
        // titles. Its data is MySection items, which submit walks to build attr.
        newOrderSpecBusinessAdapter = new NewOrderSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(newOrderSpecBusinessAdapter);
    }

    @Override
    protected void initData() {
        // Order date defaults to today in yyyy-MM-dd; only the delivery date has a picker.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        tvOrderTime.setText(formatter.format(curDate));
        // First spec load sends only the type id; stock_id is set later by onSelectSerial.
        newOrderSpecBusinessPost.id = id;
        newOrderSpecBusinessPost.execute(true);
    }

    /**
     * Formats a date as yyyy-MM-dd; nothing in this class calls it.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.tv_customer_information, R.id.tv_delivery_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_information:
                startVerifyActivity(SelectClientActivity.class);
                break;
            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
            // Submit path. It checks each required field in screen order and stops at the first
            // empty one, showing that view's hint as a toast. Each field is copied onto the post
            // object as soon as it passes, so a failed attempt leaves earlier fields set until the
            // next attempt overwrites them. img is cleared first and attr reset so repeated taps
            // do not pile up files or pairs.
            case R.id.tv_submit:
                attr = "";
                newOrderBusinessSubmitPost.img.clear();
                if (clienttBean == null) {
                    UtilToast.show(tvCustomerInformation.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.user_id = clienttBean.getUser_id();
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    UtilToast.show(etCompanyName.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.name = etCompanyName.getText().toString();
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    UtilToast.show(tvPhone.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.mobile = tvPhone.getText().toString();
                if (TextUtils.isEmpty(etSerialNumber.getText().toString())) {
                    UtilToast.show(etSerialNumber.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.series = etSerialNumber.getText().toString();
                if (TextUtils.isEmpty(etProductName.getText().toString())) {
                    UtilToast.show(etProductName.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.title = etProductName.getText().toString();
                if (TextUtils.isEmpty(etProductSpecification.getText().toString())) {
                    UtilToast.show(etProductSpecification.getHint().toString());
                    return;
                } else
                    newOrderBusinessSubmitPost.product_spec = etProductSpecification.getText().toString();
                if (TextUtils.isEmpty(etProductVolume.getText().toString())) {
                    UtilToast.show(etProductVolume.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.volume = etProductVolume.getText().toString();
                if (TextUtils.isEmpty(etOrderQuantity.getText().toString())) {
                    UtilToast.show(etOrderQuantity.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.num = etOrderQuantity.getText().toString();
                if (TextUtils.isEmpty(etProductUnit.getText().toString())) {
                    UtilToast.show(etProductUnit.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.unit = etProductUnit.getText().toString();
                if (TextUtils.isEmpty(etProductPrice.getText().toString())) {
                    UtilToast.show(etProductPrice.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.price = etProductPrice.getText().toString();
                if (TextUtils.isEmpty(tvOrderTime.getText().toString())) {
                    UtilToast.show(tvOrderTime.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.pay_time = tvOrderTime.getText().toString();
                if (TextUtils.isEmpty(tvDeliveryTime.getText().toString())) {
                    UtilToast.show(tvDeliveryTime.getHint().toString());
                    return;
                } else
                    newOrderBusinessSubmitPost.finish_time = tvDeliveryTime.getText().toString();
                if (TextUtils.isEmpty(etControl.getText().toString())) {
                    UtilToast.show(etControl.getHint().toString());
                    return;
                } else newOrderBusinessSubmitPost.control_num = etControl.getText().toString();
                // order_amount is the watcher-computed text, not recomputed here; it is "0.000"
                // after a parse failure and stays empty if neither watcher has set it.
                if (TextUtils.isEmpty(tvOrderPrice.getText().toString())) {
                    UtilToast.show(tvOrderPrice.getHint().toString());
                    return;
                } else
                    newOrderBusinessSubmitPost.order_amount = tvOrderPrice.getText().toString();
                // Only non-header sections carry a SpecItemBean. Each contributes post_val_attr
                // followed directly by its placeholder value and a "|". Example: attrs "a1" with
                // "red" and "a2" with "5" give "a1red|a2red5|"? no — they give "a1red|a25|". A
                // value containing "|" or "-" aborts the whole submit with a warning toast, since
                // "|" is the pair separator in attr.
                for (int i = 0; i < newOrderSpecBusinessAdapter.getData().size(); i++) {
                    MySection mySection = newOrderSpecBusinessAdapter.getData().get(i);
                    if (!mySection.isHeader()) {
                        NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean o = (NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean) mySection.getObject();
                        if (!o.getPlaceholder().contains("|") && !o.getPlaceholder().contains("-")) {
                            attr += o.getPost_val_attr() + o.getPlaceholder() + "|";
                            Log.e(TAG, attr);
                        } else {
                            UtilToast.show("填写的内容中不能携带特殊符号哟");
                            return;
                        }

                    }
                }
                newOrderBusinessSubmitPost.attr = attr;
                // Uses getCompressPath for every image; initPhoto turns compression on for picked
                // images.
                for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                    newOrderBusinessSubmitPost.img.add(new File(gridImageAdapter.getData().get(i).getCompressPath()));
                }
                // Remark is optional and is the only text field sent without an emptiness check.
                newOrderBusinessSubmitPost.desc = etRemark.getText().toString();
                newOrderBusinessSubmitPost.id = id;
                newOrderBusinessSubmitPost.execute(true);
                break;
        }
    }

    /**
     * Receives the results of the client and serial selection screens through the AppCallBack
     * registered in initView.
     */
    public class CallBack implements AppCallBack {
        /**
         * Stores the client that submit requires, shows its nickname and money separated by two
         * spaces, and prefills company name and phone. The phone view is a TextView, so this is
         * the only place it gets a value.
         */
        public void onSelectClient(SelectClientBean.DataBean.ClientListBean clienttBean) {
            AddNewOrderBusinessActivity.this.clienttBean = clienttBean;
            tvCustomerInformation.setText(clienttBean.getNickname() + "  " + clienttBean.getMoney());
            etCompanyName.setText(clienttBean.getName());
            tvPhone.setText(clienttBean.getMobile());
        }

        /**
         * Fills the product fields from the chosen stock item; setting the price fires the price
         * watcher. It then reloads the spec list for this stock item, and the reply may lock those
         * fields via change_limit.
         */
        public void onSelectSerial(SearchSerialNumberBean.DataBean dataBean) {
            etProductName.setText(dataBean.getName());
            etSerialNumber.setText(dataBean.getSeries());
            etProductSpecification.setText(dataBean.getProduct_spec());
            etProductVolume.setText(dataBean.getVolume());
            etProductUnit.setText(dataBean.getUnit());
            etProductPrice.setText(dataBean.getPrice());
            newOrderSpecBusinessPost.stock_id = dataBean.getStock_id();
            newOrderSpecBusinessPost.id = id;
            newOrderSpecBusinessPost.execute(true);
        }
    }

    /**
     * Launch helper; "name" and "id" are the extras read back in initView.
     */
    public static void StartActivity(Context context, String name, int id) {
        Intent intent = new Intent(context, AddNewOrderBusinessActivity.class);
        intent.putExtra("name", name).putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens an image-only gallery limited to 4. It preselects the adapter's current images so
     * earlier choices stay selected, compresses at quality 10 and skips compression below the
     * minimum size of 500. The result replaces the whole adapter list.
     */
    private void initPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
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
     * Static and holding the adapter only weakly, so a pending picker result does not keep the
     * adapter or activity alive. If the reference has been cleared by the time results arrive,
     * they are dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Debug logging of each picked item's compression, crop and path details only; no
            // state changes.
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
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling keeps the current image list unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        // Deletes the picture library's cache files only when write permission is granted.
        // Otherwise it requests the permission with request code 1 and deletes nothing in this
        // call.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionChecker.checkSelfPermission(this, permissions[0])) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * 选择时间
     */
    private void initTime(final TextView tv) {
        // Date dialog for the given TextView, limited to 2000–2050 and not closed by touches
        // outside it.
        DatePicker pickerDate = new DatePicker(this);
        pickerDate.setCanceledOnTouchOutside(false);
        pickerDate.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        final int selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added before preselecting today.
        final int selectMonth = calendar.get(Calendar.MONTH) + 1;
        final int selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        pickerDate.setRange(2000, 2050);
        pickerDate.setSelectedItem(selectYear, selectMonth, selectDay);
        pickerDate.setResetWhileWheel(false);
        pickerDate.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked parts joined by "-" exactly as the picker supplies them.
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        pickerDate.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While the wheels turn, the title shows the date being picked, combining the
                // moved wheel's value with the other two current selections.
                pickerDate.setTitleText(year + "-" + pickerDate.getSelectedMonth() + "-" + pickerDate.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                pickerDate.setTitleText(pickerDate.getSelectedYear() + "-" + month + "-" + pickerDate.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                pickerDate.setTitleText(pickerDate.getSelectedYear() + "-" + pickerDate.getSelectedMonth() + "-" + day);
            }
        });
        pickerDate.show();
    }
}
