/*
 * Shows one storage feedback record fetched by log id and lets staff answer it with a remark, one
 * voucher image and a choice among three radio states. initView wires the lists, the image grid
 * and the radio listener, then initData sends the details request whose success callback fills the
 * views, sets state from is_right and seeds the image grid. Submitting copies the remark, the
 * grid's image and state into the submit request; on success it clears the picture cache, asks the
 * record list screen to refresh through its registered callback, and closes. The image picker
 * opens only while is_right is 0, and the submit button is hidden for 1 and 2.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.StorageFeedbackRecordDetailsAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordDetailsBean;
import com.calderel.camelenterprise.conn.StorageFeedbackRecordDetailsPost;
import com.calderel.camelenterprise.conn.StorageFeedbackSubmitPost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StorageFeedbackRecordDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rg_smoke)
    RadioGroup rgSmoke;
    @BindView(R.id.tv_feed_back_remark)
    EditText tvFeedBackRemark;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Record id from the launching intent, or 0 when the extra is missing; sent with both the
     * details request and the submit request.
     */
    private int log_id;
    private StorageFeedbackRecordDetailsAdapter storageFeedbackRecordDetailsAdapter;
    private GridImageAdapter gridImageAdapter;
    @BindView(R.id.tv_outbound_number)
    TextView tvOutboundNumber;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_procudt)
    TextView tvProcudt;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_imputed_price)
    LinearLayout llImputedPrice;
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Last successful details response; null until the first load succeeds, which is why the
     * add-picture listener checks it before reading is_right.
     */
    private StorageFeedbackRecordDetailsBean storageFeedbackRecordDetailsBean;
    /**
     * is_right as a string, e.g. is_right 2 gives "2"; set from the response, updated by
     * onCheckedChanged, and sent as is_right on submit.
     */
    private String state;
    /**
     * Holds only the server-side image built in onSuccess; cleared on each successful load so a
     * reload does not add it twice. Picker results go straight to the adapter instead.
     */
    private List<LocalMedia> result = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_feedback_record_details;
    }

    @Override
    protected void initView() {
        setTitleName("查看信息");
        log_id = getIntent().getIntExtra("log_id", 0);
        // Registered before any data arrives, so the setChecked calls in onSuccess also run
        // onCheckedChanged and set state to the same value.
        rgSmoke.setOnCheckedChangeListener(this);
        // Registers CallBack with the base activity so other screens can trigger a reload through
        // onRefesh.
        setAppCallBack(new CallBack());
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(this, 14), false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The grid accepts one image, matching maxSelectNum(1) in initPhoto and the single img
        // field filled on submit.
        gridImageAdapter.setSelectMax(1);
        rvImgView.setAdapter(gridImageAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        storageFeedbackRecordDetailsAdapter = new StorageFeedbackRecordDetailsAdapter();
        rvView.setAdapter(storageFeedbackRecordDetailsAdapter);
    }

    /**
     * Runs after initView; the request object is a field initializer, so it already exists when
     * this is called.
     */
    @Override
    protected void initData() {
        storageFeedbackRecordDetailsPost.log_id = log_id;
        storageFeedbackRecordDetailsPost.execute(true);
    }


    /**
     * Entry point for other screens; log_id travels as an int extra and is read back in initView.
     */
    public static void StartActivity(Context context, int log_id) {
        context.startActivity(new Intent(context, StorageFeedbackRecordDetailsActivity.class).
                putExtra("log_id", log_id));
    }

    /**
     * Fills the screen from the response data; a response whose status is not 1, and a failed
     * request, only show the server's toast and leave the views unchanged.
     */
    public StorageFeedbackRecordDetailsPost storageFeedbackRecordDetailsPost = new StorageFeedbackRecordDetailsPost(new AsyCallBack<StorageFeedbackRecordDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, StorageFeedbackRecordDetailsBean storageFeedbackRecordDetailsBean) throws Exception {
            if (storageFeedbackRecordDetailsBean.getStatus() == 1) {
                result.clear();
                // Kept for later clicks: onViewClicked and onAddPicClick read is_right and user_id
                // from it.
                StorageFeedbackRecordDetailsActivity.this.storageFeedbackRecordDetailsBean = storageFeedbackRecordDetailsBean;
                tvOutboundNumber.setText(storageFeedbackRecordDetailsBean.getData().getOut_sn());
                tvDeliveryTime.setText(storageFeedbackRecordDetailsBean.getData().getSend_time());
                tvCustomer.setText(storageFeedbackRecordDetailsBean.getData().getClient_info().getNickname()
                        + " " + storageFeedbackRecordDetailsBean.getData().getClient_info().getDiscount());
                tvDiscountPrice.setText("折扣价：" + storageFeedbackRecordDetailsBean.getData().getVip_price() + "元");
                tvOriginalPrice.setText("原价：" + storageFeedbackRecordDetailsBean.getData().getTotal_price() + "元");
                // The strike-through is OR-ed in, so anti-aliasing is kept.
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSelectDriver.setText(storageFeedbackRecordDetailsBean.getData().getDrive_name()
                        + " " + storageFeedbackRecordDetailsBean.getData().getCart_num() + " " + storageFeedbackRecordDetailsBean.getData().getMobile());
                tvOutTime.setText(storageFeedbackRecordDetailsBean.getData().getAdd_time());
                // Stores is_right as the outgoing state, so a radio group the user never touches
                // submits the server value.
                state = storageFeedbackRecordDetailsBean.getData().getIs_right() + "";
                // Values outside 0 to 2 check no radio and leave the submit button and the right
                // title as they were.
                switch (storageFeedbackRecordDetailsBean.getData().getIs_right()) {
                    case 0:
                        rbOne.setChecked(true);
                        setRightName("客户快捷还款");
                        tvSubmit.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rbTwo.setChecked(true);
                        tvSubmit.setVisibility(View.GONE);
                        break;
                    case 2:
                        rbThree.setChecked(true);
                        tvSubmit.setVisibility(View.GONE);
                        break;
                }
                // An empty return_desc leaves whatever the remark box already holds.
                if (!TextUtils.isEmpty(storageFeedbackRecordDetailsBean.getData().getReturn_desc())) {
                    tvFeedBackRemark.setText(storageFeedbackRecordDetailsBean.getData().getReturn_desc());
                }
                if (!TextUtils.isEmpty(storageFeedbackRecordDetailsBean.getData().getDesc())) {
                    tvRemark.setText(storageFeedbackRecordDetailsBean.getData().getDesc());
                } else {
                    tvRemark.setText("暂无备注");
                }
                // The price block and product list are shown only for a non-empty product list;
                // otherwise the adapter keeps its previous list.
                if (storageFeedbackRecordDetailsBean.getData().getProducts() != null
                        && storageFeedbackRecordDetailsBean.getData().getProducts().size() > 0) {
                    llImputedPrice.setVisibility(View.VISIBLE);
                    storageFeedbackRecordDetailsAdapter.setList(storageFeedbackRecordDetailsBean.getData().getProducts());
                }
                // A server image enters the grid marked compressed, with its converted URL as both
                // path and compress path, so a later submit turns that URL string into the File
                // unless a new image is picked.
                if (!TextUtils.isEmpty(storageFeedbackRecordDetailsBean.getData().getImg())) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressed(true);
                    localMedia.setPath(ImageUrlUtil.changeUrl(storageFeedbackRecordDetailsBean.getData().getImg()));
                    localMedia.setCompressPath(ImageUrlUtil.changeUrl(storageFeedbackRecordDetailsBean.getData().getImg()));
                    result.add(localMedia);
                }
                // Runs even when result is empty, so a reload without a server image hands the
                // grid an empty list.
                gridImageAdapter.setList(result);
                gridImageAdapter.notifyDataSetChanged();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });


    @OnClick({R.id.title_right_name, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Acts only for is_right 0, the same case in which onSuccess sets this right-title
                // text; opens repayment for the record's user.
                if (storageFeedbackRecordDetailsBean.getData().getIs_right() == 0) {
                    ClientRepaymentActivity.StartActivity(StorageFeedbackRecordDetailsActivity.this
                            , storageFeedbackRecordDetailsBean.getData().getUser_id());
                }
                break;
            case R.id.tv_submit:
                // Checks run in order, remark first, then image; each failure shows a toast and
                // returns without sending.
                if (TextUtils.isEmpty(tvFeedBackRemark.getText().toString())) {
                    UtilToast.show("请填写反馈备注");
                    return;
                }
                storageFeedbackSubmitPost.return_desc = tvFeedBackRemark.getText().toString();
                // Rejects a null or empty grid list, so the voucher image is required before
                // anything is sent.
                if (gridImageAdapter.getData() == null || gridImageAdapter.getData().size() <= 0) {
                    UtilToast.show("请上传凭证");
                    return;
                }
                // Each pass overwrites img, so the request carries the compress path of the last
                // grid entry.
                for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                    storageFeedbackSubmitPost.img = new File(gridImageAdapter.getData().
                            get(i).getCompressPath());
                }
                // state reflects the current radio choice, since onCheckedChanged updates it on
                // every change.
                storageFeedbackSubmitPost.is_right = state;
                storageFeedbackSubmitPost.log_id = log_id;
                storageFeedbackSubmitPost.execute(true);
                break;
        }
    }

    /**
     * The toast is shown for every success response; only status 1 clears the cache, refreshes the
     * list screen and finishes this one.
     */
    public StorageFeedbackSubmitPost storageFeedbackSubmitPost = new StorageFeedbackSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean baseInfoBean) throws Exception {
            UtilToast.show(toast);
            if (baseInfoBean.getStatus() == 1) {
                clearCache();
                if (baseInfoBean.getStatus() == 1) {
                    // Looks up the callback StorageFeedbackRecordActivity registered with the
                    // application; any exception from the lookup, cast or refresh is caught so
                    // finish() still runs.
                    try {
                        ((StorageFeedbackRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(StorageFeedbackRecordActivity.class)).onRefesh();
                    } catch (Exception e) {
                    }
                    finish();
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 清理缓存包括裁剪和压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With write permission the library's crop and compress cache is deleted; without it,
            // permission is requested with code 1 and nothing is deleted on this call.
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker
                    .requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * Called by the grid's add tile; does nothing before data loads or when is_right is not 0.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (storageFeedbackRecordDetailsBean != null
                    && storageFeedbackRecordDetailsBean.getData().getIs_right() == 0) {
                initPhoto();
            }
        }
    };

    private void initPhoto() {
        // Opens the gallery for one image, preselecting the grid's current data and compressing at
        // quality 10 with a minimumCompressSize of 500; the result goes to MyResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(500)
                .forResult(new MyResultCallback(gridImageAdapter));
    }

    /**
     * Maps each radio id to its is_right string; any other id leaves state unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkid) {
        switch (checkid) {
            case R.id.rb_one:
                state = "0";
                break;
            case R.id.rb_two:
                state = "1";
                break;
            case R.id.rb_three:
                state = "2";
                break;
            default:
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so the pending picker result keeps no strong link
     * to the adapter or the activity; if the adapter has been collected, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logging only; no media field is changed here.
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
            // The picked list replaces the adapter's data, including any server image, so submit
            // then uses the new image's compress path.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


    /**
     * Registered in initView; onRefesh reruns initData, fetching the record again with the same
     * log_id.
     */
    public class CallBack implements AppCallBack {

        public void onRefesh() {
            initData();
        }
    }
}
