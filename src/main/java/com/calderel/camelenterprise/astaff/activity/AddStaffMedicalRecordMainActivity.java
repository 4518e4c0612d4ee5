/*
 * A form for adding a medical check record for the staff member whose health_id comes from the
 * launching intent. initData sets up a three-column image grid, and its add tile opens the gallery
 * picker. The picker's result replaces the grid's list through a weakly held callback. Tapping the
 * date field opens a year/month/day wheel that writes "year-month-day" into it. Save checks the
 * name, date, description and at least one image, in that order, copies them onto the shared
 * AddStaffMedicalPost request and executes it; status 1 asks the registered
 * StaffMedicalRecordActivity callback to refresh and closes the form.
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
import com.calderel.camelenterprise.conn.AddStaffMedicalPost;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/***
 * 添加体检记录
 */
public class AddStaffMedicalRecordMainActivity extends BaseActivity {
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

    /**
     * Holds the picked LocalMedia items; the save handler and the picker both read from it, so it
     * is where the images to upload come from.
     */
    private GridImageAdapter gridImageAdapter;
    /**
     * Stays 0 when the intent has no "health_id" extra; it is copied onto the request only at save
     * time.
     */
    private int health_id;
    /**
     * Created once and reused for every save; onViewClicked overwrites its fields before each
     * execute, so a failed submit can be sent again without a new request object.
     */
    private AddStaffMedicalPost addStaffMedicalPost = new AddStaffMedicalPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Only status 1 counts as success; any other status shows the server's toast and
            // leaves the form open for editing and resubmitting.
            if (infoBean.getStatus() == 1) {
                UtilToast.show("提交成功");
                try {
                    // Fetches the callback the record list screen registered with the application;
                    // the cast and call are inside a try, so an absent or different callback does
                    // not stop finish() below.
                    AppCallBack appCallBack = BaseApplication.INSTANCE.getAppCallBack(StaffMedicalRecordActivity.class);
                    ((StaffMedicalRecordActivity.CallBack) appCallBack).onRefesh();
                } catch (Exception e) {

                }
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


        setTitleName("新增体检记录");

        // The same key that StartActivity writes.
        health_id = getIntent().getIntExtra("health_id", 0);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        // Three columns with 14dp gaps, converted to pixels for the screen density; the false flag
        // leaves the outer edges without spacing.
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 14), false));
        // The adapter calls onAddPicClickListener when its add tile is tapped; that field is
        // declared lower down but is set during construction, before initData runs.
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Keep this cap in step with maxSelectNum(3) in initPhoto.
        gridImageAdapter.setSelectMax(3);
        rvImgView.setAdapter(gridImageAdapter);

    }


    /**
     * Launches the form for one record owner; the id travels under "health_id" and is read back in
     * initData.
     */
    public static void StartActivity(Context context, int health_id) {
        context.startActivity(new Intent(context, AddStaffMedicalRecordMainActivity.class)
                .putExtra("health_id", health_id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medical_record_main;
    }

    @OnClick({R.id.tv_medical_time, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_medical_time:
                // The picker writes the chosen date straight into tvMedicalTime, which the save
                // branch then reads.
                initTime(tvMedicalTime);
                break;
            case R.id.rl_save:
                // Checks stop at the first empty field and show its hint as the prompt; fields
                // accepted earlier are already on the request, and the next attempt rewrites every
                // field anyway.
                if (TextUtils.isEmpty(etMedicalName.getText().toString())) {
                    UtilToast.show(etMedicalName.getHint().toString());
                    return;
                }
                addStaffMedicalPost.check_title = etMedicalName.getText().toString();
                if (TextUtils.isEmpty(tvMedicalTime.getText().toString())) {
                    UtilToast.show(tvMedicalTime.getHint().toString());
                    return;
                }
                addStaffMedicalPost.check_time = tvMedicalTime.getText().toString();
                if (TextUtils.isEmpty(tvMedicalDesc.getText().toString())) {
                    UtilToast.show(tvMedicalDesc.getHint().toString());
                    return;
                }
                addStaffMedicalPost.check_content = tvMedicalDesc.getText().toString();
                // At least one picked image is required before anything is sent.
                if (gridImageAdapter.getData() == null || gridImageAdapter.getData().size() <= 0) {
                    UtilToast.show("请至少传一张图片");
                    return;
                }
                //图片
                addStaffMedicalPost.img.clear();
                // The request is reused, so img is cleared just above before refilling it. One
                // File is added per grid item, from its compressed path (initPhoto turns on
                // compression); two picked images give two files in grid order.
                for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                    addStaffMedicalPost.img.add(new File(gridImageAdapter.getData().get(i).getCompressPath()));
                }
                // health_id is set last, right before the request is sent.
                addStaffMedicalPost.health_id = health_id;
                addStaffMedicalPost.execute(true);
                break;
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };

    /**
     * 获取相册图片
     */
    private void initPhoto() {
        // Images only. The current grid items are passed as the preselection, so the returned list
        // is the whole new selection and not an addition to it.
        PictureSelector.create(this)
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
     * Static and holding only a weak reference, so a pending picker result does not keep the
     * activity or its adapter alive; if the adapter has been collected, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logging only; nothing here changes the data.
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
            // Because the picker was seeded with the current items, setList replaces the grid with
            // the full selection.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the grid as it was.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片，需要存储权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Deletes the picker's crop and compress cache. Without storage permission it only
            // requests it, with request code 1, and deletes nothing on this call.
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Builds a new picker on each tap, preselected on today's date.
     */
    private void initTime(TextView textView) {
        DatePicker datePicker = new DatePicker(AddStaffMedicalRecordMainActivity.this);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added; a March date reads 2 from Calendar and
        // is passed to the picker as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Only years from 2000 to 2050 can be chosen.
        datePicker.setRange(2000, 2050);//年份范围
        datePicker.setSelectedItem(year, month, day);//默认选择
        datePicker.setResetWhileWheel(false);//滚动时不重置
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with dashes; this text is what
                // save sends as check_time.
                textView.setText(year + "-" + month + "-" + day);
            }
        });

        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback rebuilds the title from the wheel that moved plus the other
                // two current selections, so the title previews the date before it is confirmed.
                datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
            }
        });
        datePicker.show();
    }
}
