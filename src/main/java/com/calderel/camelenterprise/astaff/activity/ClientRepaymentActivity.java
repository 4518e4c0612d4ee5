/*
 * Lets staff record a client's repayment: an amount, a remark and one photo are collected, then
 * sent through a shared ClientRepaymentSubmitPost whose fields are filled just before execute. The
 * photo grid's adapter opens the picker through onAddPicClickListener, and MyResultCallback writes
 * the picked media back into that adapter, which onViewClicked later reads. The user id comes from
 * the intent built by StartActivity. On a successful reply the picker's cache is cleared, the
 * feedback record screen is asked to refresh through its registered callback, and this screen
 * closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ClientRepaymentSubmitPost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClientRepaymentActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private GridImageAdapter gridImageAdapter;
    private List<LocalMedia> result = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_repayment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("客户快捷还款");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(this, 14), false));

        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter's limit of one matches maxSelectNum(1) in initPhoto, so both the grid and
        // the picker allow a single image.
        gridImageAdapter.setSelectMax(1);
        rvImgView.setAdapter(gridImageAdapter);

    }

    /**
     * Opens the screen for one client; user_id is its only extra and is read back in
     * onViewClicked.
     */
    public static void StartActivity(Context context, int user_id) {

        context.startActivity(new Intent(context, ClientRepaymentActivity.class).putExtra("user_id", user_id));

    }

    /**
     * Shared request object: onViewClicked overwrites money, desc, img and user_id on it before
     * each execute, so values from an earlier attempt last only until the next submit replaces
     * them.
     */
    public ClientRepaymentSubmitPost clientRepaymentSubmitPost = new ClientRepaymentSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);

            // Only status 1 counts as done; any other status just shows the server's toast and
            // keeps the form filled so the user can submit again.
            if (infoBean.getStatus() == 1) {
                clearCache();
                if (infoBean.getStatus() == 1) {
                    // Looks up the callback that StorageFeedbackRecordActivity registered with the
                    // application and asks it to reload; any exception from the lookup, cast or
                    // call is caught, so finish() still runs.
                    try {
                        ((StorageFeedbackRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(StorageFeedbackRecordActivity.class)).onRefesh();
                    } catch (Exception e) {

                    }
                    finish();
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Checks run in the order price, remark, image; the first empty one shows that field's
        // hint as the toast and returns before any request is sent.
        if (!TextUtils.isEmpty(etPrice.getText().toString())) {
            clientRepaymentSubmitPost.money = etPrice.getText().toString();
        } else {
            UtilToast.show(etPrice.getHint().toString());
            return;
        }

        if (!TextUtils.isEmpty(etRemark.getText().toString())) {
            clientRepaymentSubmitPost.desc = etRemark.getText().toString();
        } else {
            UtilToast.show(etRemark.getHint().toString());
            return;
        }
        if (gridImageAdapter.getData() != null && gridImageAdapter.getData().size() > 0) {
            // Each pass replaces img, so the file sent is that of the last item; with a limit of
            // one image that is the only item. The compressed path is used, matching
            // isCompress(true) in initPhoto.
            for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                clientRepaymentSubmitPost.img = new File(gridImageAdapter.getData().get(i).getCompressPath());
            }
        } else {
            UtilToast.show("请上传图片");
            return;
        }

        // Falls back to 0 when the activity was started without the user_id extra.
        clientRepaymentSubmitPost.user_id = getIntent().getIntExtra("user_id", 0);

        clientRepaymentSubmitPost.execute(true);
    }

    /**
     * Opens an image-only gallery and passes the adapter's current list as selectionData, so the
     * picker starts with the existing choice marked; the picked list reaches the adapter through
     * MyResultCallback.
     */
    private void initPhoto() {
        PictureSelector.create(ClientRepaymentActivity.this)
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
     * Static and holding only a weak reference, so a pending picker result does not keep the
     * adapter, which was built with this activity, reachable; if the adapter has been collected,
     * the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each picked item's compression, crop and original-path details; nothing here
            // changes the media.
            for (LocalMedia media : result) {
                Log.i(BaseActivity.TAG, "是否压缩:" + media.isCompressed());
                Log.i(BaseActivity.TAG, "压缩:" + media.getCompressPath());
                Log.i(BaseActivity.TAG, "原图:" + media.getPath());
                Log.i(BaseActivity.TAG, "是否裁剪:" + media.isCut());
                Log.i(BaseActivity.TAG, "裁剪:" + media.getCutPath());
                Log.i(BaseActivity.TAG, "是否开启原图:" + media.isOriginal());
                Log.i(BaseActivity.TAG, "原图路径:" + media.getOriginalPath());
                Log.i(BaseActivity.TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(BaseActivity.TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(BaseActivity.TAG, "Size: " + media.getSize());
            }
            if (mAdapterWeakReference.get() != null) {
                // The picker's full result list is handed to the adapter, then a full notify
                // redraws the grid.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(BaseActivity.TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Called by the grid adapter when the user asks to add a picture; it only opens the picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            initPhoto();
        }
    };

    /**
     * 删除所有缓存文件
     */
    private void clearCache() {
        // Deleting the picker's cache files needs write-storage permission: with it, the cache
        // directory is emptied; without it, the permission is requested with request code 1 and
        // nothing is deleted on this call.
        boolean devicePermissions = PermissionChecker
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (devicePermissions) {
            PictureFileUtils.deleteAllCacheDirFile(ClientRepaymentActivity.this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
