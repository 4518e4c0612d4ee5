/*
 * Lets the user fill in a record (title, date, description and one to three images) tied to the
 * health_id the screen was started with, and uploads it through AddMedicalPost. initData reads
 * that id and sets up a three-column image grid whose add cell opens PictureSelector;
 * MyResultCallback then swaps the picked images into the grid. Tapping the date field opens a date
 * wheel that writes into tvMedicalTime. Tapping save checks the fields in a fixed order, copies
 * them and the compressed image files onto the shared post object, and executes it. On status 1 it
 * asks the callback registered for MedicalRecordActivity to refresh, then finishes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddMedicalPost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

public class AddMedicalRecordMainActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_medical_name)
    EditText etMedicalName;
    @BindView(R.id.tv_medical_time)
    TextView tvMedicalTime;
    @BindView(R.id.tv_medical_desc)
    EditText tvMedicalDesc;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    private GridImageAdapter gridImageAdapter;
    /**
     * Stays 0 when the launching intent carries no "health_id" extra, because getIntExtra falls
     * back to the given default.
     */
    private int health_id;//体检编号

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitleName("新增体检记录");
        // The key must match the one StartActivity writes.
        health_id = getIntent().getIntExtra("health_id", 0);
        // Three columns with 14dp gaps, so the three images allowed fit in a single row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 14), false));
        // onAddPicClickListener is assigned by its field initializer at construction, so it is
        // already set when initData runs even though it is declared further down.
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Kept equal to maxSelectNum(3) in initPhoto, so the grid and the picker agree on the
        // limit.
        gridImageAdapter.setSelectMax(3);
        rvImgView.setAdapter(gridImageAdapter);
    }

    /**
     * Starts this screen with the id stored under the same key initData reads back.
     */
    public static void StartActivity(Context context, int healthId) {
        context.startActivity(new Intent(context, AddMedicalRecordMainActivity.class).putExtra("health_id", healthId));
    }


    /**
     * Built once per activity, so its fields carry over between save taps; every field that is
     * sent is reassigned on each successful pass through the checks.
     */
    private AddMedicalPost addMedicalPost = new AddMedicalPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String s, int t, InfoBean infoBean) throws Exception {
            //提交成功
            if (infoBean.getStatus() == 1) {
                UtilToast.show("提交成功");
                try {
                    // Looks up the callback registered for MedicalRecordActivity. If none is
                    // registered or it has another type, the exception is swallowed, so the toast
                    // and finish() still happen.
                    MedicalRecordActivity.CallBack callBack = (MedicalRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MedicalRecordActivity.class);
                    callBack.onRefesh();
                } catch (Exception e) {
                }
                finish();
            } else {
                // For any status other than 1 the message returned with the response is shown and
                // the screen stays open.
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int t, Object o) throws Exception {

            UtilToast.show(s);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medical_record_main;
    }


    @OnClick({R.id.tv_medical_time, R.id.rl_save})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the binding class, through debounced click
        // listeners.
        switch (view.getId()) {
            case R.id.tv_medical_time:
                //日期选择器
                initTime(tvMedicalTime);
                break;
            case R.id.rl_save:
                //保存
                if (TextUtils.isEmpty(etMedicalName.getText().toString())) {
                    UtilToast.show(etMedicalName.getHint().toString());
                    return;
                } else {
                    addMedicalPost.check_title = etMedicalName.getText().toString();
                }

                if (TextUtils.isEmpty(tvMedicalTime.getText().toString())) {
                    UtilToast.show(tvMedicalTime.getHint().toString());
                    return;
                } else {
                    addMedicalPost.check_time = tvMedicalTime.getText().toString();
                }

                if (TextUtils.isEmpty(tvMedicalDesc.getText().toString())) {
                    UtilToast.show(tvMedicalDesc.getHint().toString());
                    return;
                } else {
                    addMedicalPost.check_content = tvMedicalDesc.getText().toString();
                }
                // The image grid must hold at least one picked item.
                if (gridImageAdapter.getData() == null || gridImageAdapter.getData().size() <= 0) {
                    UtilToast.show("请至少传一张图片");
                    return;
                }

                //图片
                addMedicalPost.img.clear();
                int count = 0;
                // One File per grid item, in grid order, built from each item's compressed path.
                while (count < gridImageAdapter.getData().size()) {
                    addMedicalPost.img.add(new File(gridImageAdapter.getData().get(count).getCompressPath()));
                    count++;
                }
                addMedicalPost.health_id = health_id;
                addMedicalPost.execute(true);
                break;
        }
    }


    /**
     * 选择图片控件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> initPhoto();

    private void initPhoto() {
        // Images only, at most three. The current grid items are passed as the preselection, so
        // reopening shows earlier picks already ticked. Compression is on with quality 10 and
        // minimumCompressSize 500, and the result goes to a callback that holds the adapter
        // weakly.
        PictureSelector.create(AddMedicalRecordMainActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(3)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(500)
                .forResult(new MyResultCallback(gridImageAdapter));
    }

    /**
     * Static and holding only a WeakReference, so a pending picker result does not keep the
     * adapter, or the activity it was built with, reachable. If the adapter has been collected,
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
            // Logs each item's compression, crop, original and size details; the data itself is
            // left unchanged.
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
            // setList replaces the grid contents instead of appending to them, and the full redraw
            // makes the add cell and item count match the new list.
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
        // 清空图片缓存，包括裁剪、压缩后的图片
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * 选择日期年月日
     *
     * @param textView
     */
    private void initTime(final TextView textView) {
        // The year wheel is limited to 2000–2050 and starts on today's date. Closing by an outside
        // tap is disabled, so only the picker's own buttons dismiss it.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: January gives 0 + 1 = 1, which matches the
        // wheel's month numbering.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份设定
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // The joined year-month-day text becomes what the save handler reads as check_time.
            textView.setText(year1 + "-" + month1 + "-" + day1);
        });
        // While any wheel turns, the title shows the wheeled value combined with the other two
        // wheels' current selections, so the date is previewed before it is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year2) {
                picker.setTitleText(year2 + "-" + picker.getSelectedMonth() + "-" +
                        picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month2) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month2 + "-" +
                        picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day2) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day2);
            }
        });
        picker.show();
    }

}
