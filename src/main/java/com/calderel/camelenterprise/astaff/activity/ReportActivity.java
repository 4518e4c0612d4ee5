/*
 * Lets a user file a report against an item whose name, type and id arrive as intent extras. The
 * user picks a category from a bottom list, writes a reason and attaches one image chosen in the
 * PictureSelector gallery. The image grid adapter is the state shared by the picker callback and
 * the submit handler: the picker writes its result list into the adapter, and submit reads the
 * file path back out of it. Submit checks category, reason and image in that order, fills the
 * ReportPlantSpacePost fields and executes it. When the reply has status 1, the picker cache is
 * cleared and the screen closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ReportPlantSpacePost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.et_conten)
    EditText etConten;

    private String name;
    private int id;
    private int type;
    /**
     * Index of the last chosen category. It is passed back as the checked entry when the list
     * reopens, and starts at 0, so the first entry is marked before any choice.
     */
    private int pos = 0;

    private GridImageAdapter gridImageAdapter;
    private List<LocalMedia> result = new ArrayList<>();
    /**
     * The server toast is shown on both outcomes. Only status 1 clears the cache and closes the
     * screen; any other status keeps the form as filled so the user can resubmit.
     */
    private ReportPlantSpacePost reportPlantSpacePost = new ReportPlantSpacePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean o) throws Exception {
            if (o.getStatus() == 1) {
                clearCache();
                finish();
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Wired to the adapter's add tile, so tapping the empty slot opens the gallery.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };

    @Override
    protected void initView() {
        setTitleName("举报");
        setRightName("提交");

        // Three columns with 14dp gaps; the false flag leaves no spacing on the outer edges.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 14), false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // One image at most, matching maxSelectNum(1) in initPhoto, so the grid and the picker
        // agree on the limit.
        gridImageAdapter.setSelectMax(1);//限制最多张图片
        rvImgView.setAdapter(gridImageAdapter);
    }

    @Override
    protected void initData() {
        // A missing extra leaves name null and id and type 0. Type 0 is the only value that lets
        // submit proceed.
        name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);

        tvName.setText(name);
    }

    private void initPhoto() {
        // Opens an image-only gallery limited to one pick and passes the adapter's current list as
        // selectionData, so the existing image shows as checked and a new pick replaces it. Images
        // are compressed at quality 10, but files under the 100 KB minimum are left as they are,
        // so getCompressPath can be null and submit then falls back to getPath.
        PictureSelector.create(ReportActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback(gridImageAdapter));
    }

    /**
     * Static, holding only a weak reference to the adapter, so a pending picker result does not
     * keep the adapter strongly reachable. If the adapter is already collected, the result is
     * dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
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
            // The adapter list is replaced wholesale by the result, so the grid always shows
            // exactly the latest selection.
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
     * 清除缓存
     */
    private void clearCache() {
        // The cache is deleted only when write permission is already granted. Otherwise a request
        // with code 1 is issued and nothing is deleted in this call.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Extra keys must match those read in initData; note that the parameter order here (name,
     * type, id) differs from the read order.
     */
    public static void StartActivity(Context context, String name, int type, int id) {
        context.startActivity(new Intent(context, ReportActivity.class)
                .putExtra("name", name)
                .putExtra("type", type)
                .putExtra("id", id));
    }

    @OnClick({R.id.title_right_name, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Submit proceeds only for type 0; for any other type the tap does nothing and
                // shows no message.
                if (type == 0) {
                    if (TextUtils.isEmpty(tvType.getText().toString())) {
                        UtilToast.show("请选择举报类型");
                        return;
                    }
                    // Fields are set on the reused post object as each check passes. An early
                    // return therefore leaves earlier fields set until the next submit overwrites
                    // them.
                    reportPlantSpacePost.type = tvType.getText().toString();

                    if (TextUtils.isEmpty(etConten.getText().toString())) {
                        UtilToast.show("请填写举报理由");
                        return;
                    }
                    reportPlantSpacePost.reason = etConten.getText().toString();

                    if (gridImageAdapter.getData() == null || gridImageAdapter.getData().size() <= 0) {
                        UtilToast.show("请上传证明");
                        return;
                    }

                    // Each entry overwrites img, so the last entry wins; with the limit of one
                    // there is a single entry. The compressed file is preferred, and the original
                    // path is used when no compressed path exists.
                    for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                        if (gridImageAdapter.getData().get(i).getCompressPath() != null) {
                            reportPlantSpacePost.img = new File(gridImageAdapter.getData().get(i).getCompressPath());
                        } else {
                            reportPlantSpacePost.img = new File(gridImageAdapter.getData().get(i).getPath());
                        }
                    }

                    reportPlantSpacePost.social_id = id;
                    reportPlantSpacePost.execute(true);
                }
                break;
            case R.id.ll_type:
                // The popup callback flips the arrow icon up while the list is open and back down
                // when it is dismissed.
                new XPopup.Builder(ReportActivity.this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                ivArrow.setImageResource(R.mipmap.img_gray_arrow_up);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                ivArrow.setImageResource(R.mipmap.img_gray_arrow_down);
                            }
                        })
                        .asBottomList("请选择一项", new String[]{"欺诈", "色情", "诱导行为", "不实行为", "违法犯罪", "骚扰", "侵权", "其他"},
                                null, pos,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Storing the position makes the list reopen with this
                                        // entry checked. The text set on tvType is what submit
                                        // sends as the category.
                                        pos = position;
                                        tvType.setText(text);
                                    }
                                })
                        .show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }
}
