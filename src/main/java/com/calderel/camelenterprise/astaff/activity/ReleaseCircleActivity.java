/*
 * Posts a text entry with up to nine pictures under one of three circle types. initView reads the
 * type and builds the picture grid, and the picker replaces the grid's list with the user's picks.
 * release copies the text, type and image files onto releaseCircleePost and runs it. On status 1
 * the callback posts a MessageEvent, asks CircleFragment's registered callback to refresh that
 * type, and closes the screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.fragment.CircleFragment;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.conn.ReleaseCircleePost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 发布动态（圈子）：type 1 商品求购、2 仓库清仓、3 用工招聘；文字和图片发到 Circle/add_social，
 * 成功后通知圈子各列表刷新并关闭。
 */
public class ReleaseCircleActivity extends BaseActivity {
    private EditText etContent;
    private GridImageAdapter gridImageAdapter;
    /**
     * Read once in initView from the intent, with 1 when the extra is absent. It sets the title,
     * is sent with the request and names the list to refresh after posting.
     */
    private int type;

    private ReleaseCircleePost releaseCircleePost = new ReleaseCircleePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int i, InfoBean o) throws Exception {
            // The server message is shown for any status. Only status 1 leads to the event, the
            // refresh and finish.
            UtilToast.show(toast);
            if (o.getStatus() == 1) {
                EventBus.getDefault().post(new MessageEvent("the_circle", 1));
                CircleFragment.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(CircleFragment.class);
                // If the fragment has not registered a callback, only the event is posted. type is
                // sent as text, so 2 becomes "2".
                if (callBack != null) callBack.onRefesh(String.valueOf(type));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int i, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    public static void StartActivity(Context context, int type) {
        context.startActivity(new Intent(context, ReleaseCircleActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_circle;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        // Types 3 and 2 get their own titles. Type 1, and any other value, falls through to 商品求购.
        setTitleName(type == 3 ? "用工招聘" : type == 2 ? "仓库清仓" : "商品求购");
        setRightName("发布");
        etContent = findViewById(R.id.et_content);
        RecyclerView rvImgView = findViewById(R.id.rv_img_view);
        rvImgView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Three columns with 14 dp gaps, converted to pixels for this screen. The false flag
        // leaves the outer edges without spacing.
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 14), false));
        // The adapter receives initPhoto as its callback for opening the picker.
        gridImageAdapter = new GridImageAdapter(this, this::initPhoto);
        gridImageAdapter.setSelectMax(9);
        rvImgView.setAdapter(gridImageAdapter);
        TextView titleRightName = findViewById(R.id.title_right_name);
        titleRightName.setOnClickListener(v -> release());
    }

    @Override
    protected void initData() {
    }

    private void initPhoto() {
        // Passing the grid's current list as selectionData reopens the picker with earlier picks
        // still ticked. onResult then replaces the whole list, so a pick removed in the picker
        // also leaves the grid. The cap of 9 matches setSelectMax.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(9)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        gridImageAdapter.setList(result);
                        gridImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void release() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // When the body is empty, the input's own hint is shown as the message instead of a
            // fixed text.
            UtilToast.show(etContent.getHint().toString());
            return;
        }
        releaseCircleePost.type = type;
        releaseCircleePost.content = content;
        // The request object lives as long as the activity, so the list is cleared first. Without
        // this, a second tap after a failed send would add every picture again.
        releaseCircleePost.img.clear();
        for (LocalMedia media : gridImageAdapter.getData()) {
            // Uses the compressed file when compression produced one, and the original path
            // otherwise.
            releaseCircleePost.img.add(new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()));
        }
        releaseCircleePost.execute(true);
    }
}
