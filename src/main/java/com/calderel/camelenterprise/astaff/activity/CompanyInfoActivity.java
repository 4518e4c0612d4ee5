/*
 * Shows and edits a company's basic profile. A fetch fills the name, code and phone fields and
 * puts any logo into a one-slot image grid. The title-bar action posts the phone and a picked
 * image back. The fetch callback and the picker result both write into gridImageAdapter, which
 * initData creates, so the adapter must exist before either callback runs. Tapping the grid's add
 * slot opens a single-image gallery picker whose result replaces the adapter's list. A save
 * answered with status 1 closes the screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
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
import com.calderel.camelenterprise.bean.CompanyInfoBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.CompanyInfoPost;
import com.calderel.camelenterprise.conn.CompanyInfoSavePost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfoActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;

    //选择的结果的地址
    List<LocalMedia> list = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;//声明多图适配器


    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;


    /**
     * Loads the company record. Status 1 fills the three text fields; any other status, or a
     * failure, only shows the server's message.
     */
    private CompanyInfoPost companyInfoPost = new CompanyInfoPost(new AsyCallBack<CompanyInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyInfoBean ret) throws Exception {
            if (ret.getStatus() == 1) {
                etCompanyName.setText(ret.getData().getName());
                tvCompanyNumber.setText(ret.getData().getUucode());
                etPhone.setText(ret.getData().getMobile());

                // Cleared before the logo is added, so repeated loads leave at most one entry.
                // When the logo is empty the adapter is not refreshed at all.
                list.clear();
                if (!TextUtils.isEmpty(ret.getData().getLogo())) {
                    LocalMedia localMedia = new LocalMedia();
                    // The stored logo value is passed through ImageUrlUtil.changeUrl, and the
                    // result becomes the path the grid displays.
                    localMedia.setPath(ImageUrlUtil.changeUrl(ret.getData().getLogo()));
                    list.add(localMedia);
                    gridImageAdapter.setList(list);
                    gridImageAdapter.notifyDataSetChanged();
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object ret) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Only status 1 counts as success: it toasts and finishes the activity. Any other status or a
     * failure leaves the screen open with the server's message.
     */
    private CompanyInfoSavePost companyInfoSavePost = new CompanyInfoSavePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean ret) throws Exception {
            if (ret.getStatus() == 1) {
                UtilToast.show("提交成功");
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object ret) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        setTitleName("企业基本信息");
        setRightName("保存");


        // A three-column grid with 14dp gaps; the false flag leaves no spacing on the outer edges.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(3
                , ScreenUtils.dip2px(this, 14F), false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // One slot only, matching the picker's maxSelectNum(1), so the grid holds either the
        // server logo or a single picked image.
        gridImageAdapter.setSelectMax(1);
        rvImgView.setAdapter(gridImageAdapter);
    }

    @Override
    protected void initView() {
        // The fetch callback writes into gridImageAdapter, so initData must already have created
        // it when the response arrives.
        companyInfoPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }


    @OnClick(R.id.title_right_name)
    public void onClick() {
        // The phone number is required; an empty or whitespace-only entry stops the save with a
        // prompt.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            UtilToast.show("请输入联系热线");
            return;
        }

        companyInfoSavePost.mobile = etPhone.getText().toString().trim();


        // Only the first entry's compressPath becomes the upload file. A logo loaded from the
        // server is built with only a path, so when nothing new was picked this block sets no
        // file.
        if (gridImageAdapter.getData() != null && gridImageAdapter.getData().size() > 0) {
            for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                if(gridImageAdapter.getData().get(0) != null && gridImageAdapter.getData().get(0).getCompressPath() != null) {
                    companyInfoSavePost.img = new File(gridImageAdapter.getData().get(0).getCompressPath());
                }
            }

        }
        // Sent whether or not an image was assigned; mobile is always set by this point.
        companyInfoSavePost.execute(true);
    }


    private void initPhoto() {
        // A single-image gallery that preselects the adapter's current entries and compresses at
        // quality 10. The result arrives in MyResultCallback rather than through an activity
        // result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)// 质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new MyResultCallback(gridImageAdapter));
    }


    /**
     * 返回结果监听
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Held weakly so the pending picker callback does not keep the adapter reachable. If the
         * reference has been cleared, onResult skips the update.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // This loop only logs each result's compression, crop, original-path and size details;
            // it changes nothing.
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
            // The adapter list is cleared and then replaced with the picked result, so a new pick
            // replaces the server logo rather than being added next to it.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().CleanList();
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
     * Deletes the picker's cache directory only when write-storage permission is already granted.
     * Otherwise it just requests the permission with request code 1, so another call is needed
     * after the grant before anything is deleted.
     */
    private void clearCache() {

        // 清空图片缓存，没有权限时先申请权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * Handed to the adapter in initData; a tap on the grid's add slot opens the picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };
}
