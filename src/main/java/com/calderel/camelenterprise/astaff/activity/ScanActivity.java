/*
 * Scans QR codes with CaptureHelper on the camera surface, or decodes an image picked from the
 * gallery. Both paths end in disposeResult, whose action depends on the scanType extra. Type 1
 * checks an "order,key" text against an MD5 of the order id and opens PieceworkReportedActivity.
 * Type 2 hands the raw text to the callback registered for AnimalHeatActivity and closes the
 * screen. The helper is created in initData, and the lifecycle and touch overrides forward to it.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PieceworkReportedActivity;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.utils.UriUtils;
import com.fenrilio.helper.util.UtilMD5;
import com.fenrilio.helper.util.UtilToast;

import java.util.List;

public class ScanActivity extends BaseActivity implements OnCaptureCallback {

    /**
     * Request code for the gallery picker; onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_CODE_PHOTO = 2;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    private CaptureHelper mCaptureHelper;
    private int scanType;//0 通用扫一扫 1 计件扫一扫 2 体温扫码
    /**
     * Holds the first part of a type-1 scan between parsing and the key check, and is reset to an
     * empty string after each check.
     */
    private String orderId;
    /**
     * Passed through to PieceworkReportedActivity unchanged.
     */
    private String emp_id;

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        setTitleName("扫一扫");
        setRightImage(R.mipmap.img_tu);
    }

    @Override
    protected void initData() {
        // Reads the extras written by StartActivity; scanType defaults to 0 when the extra is
        // missing.
        emp_id = getIntent().getStringExtra("emp_id");
        scanType = getIntent().getIntExtra("scanType", 0);

        // Needs the bound surface, viewfinder and flash views, so it must run after view binding.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivFlash);
        mCaptureHelper.setOnCaptureCallback(this);
        // onCreate runs before the fluent settings below, which only change the helper's options.
        mCaptureHelper.onCreate();

        mCaptureHelper.vibrate(true)
                .fullScreenScan(true)//全屏扫码
                .playBeep(true)//播放音频
                .supportVerticalCode(true)// 支持扫垂直条码
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .supportLuminanceInvert(true)//是否识别反色码，
                .continuousScan(false);
    }

    /**
     * The two extras must match the keys read in initData.
     */
    public static void StartActivity(Context context, int scanType, String emp_id) {
        context.startActivity(new Intent(context, ScanActivity.class)
                .putExtra("scanType", scanType)
                .putExtra("emp_id", emp_id));
    }

    @OnClick(R.id.title_right_image)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                // Opening the gallery always goes through the storage permission request first.
                checkExternalStoragePermissions();
                break;
        }
    }

    private void checkExternalStoragePermissions() {
        // Both storage permissions are requested in one call; the gallery opens only when every
        // requested permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when some requested permissions were granted and others
                        // were not; in that case the user gets a toast and the gallery does not
                        // open.
                        if (all) {
                            startPhotoCode();
                        } else {
                            UtilToast.show("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose "don't ask again", so the app's permission
                        // settings page is opened instead of asking again.
                        if (never) {
                            UtilToast.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(ScanActivity.this);
                        } else {
                            UtilToast.show("获取权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards the lifecycle so the camera preview starts and stops with the screen.
        mCaptureHelper.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

        mCaptureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCaptureHelper != null) {
            mCaptureHelper.onDestroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every touch first, then normal activity handling continues.
        mCaptureHelper.onTouchEvent(event);

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        disposeResult(result);
        return false;
    }

    private void disposeResult(String result) {
        // Any exception thrown while parsing shows a scan-failure toast. For example, "order12,"
        // splits to one element, so results[1] throws.
        try {
            if (!TextUtils.isEmpty(result)) {
                switch (scanType) {
                    case 1:
                        // Text with no comma is ignored without any message.
                        if (result.contains(",")) {
                            String[] results = result.split(",");
                            // If the first part does not contain "order", orderId keeps its
                            // previous value (null at first, "" after a check), so the key check
                            // below is skipped.
                            if (results[0].contains("order")) {
                                orderId = results[0];
                            }
                            String password = results[1];
                            if (!TextUtils.isEmpty(orderId)) {
                                // With isJobSheet false, judgeEncryption drops the first five
                                // characters of orderId before hashing.
                                if (judgeEncryption(orderId, password, false)) {
                                    Intent intent = new Intent(context, PieceworkReportedActivity.class);
                                    intent.putExtra("order_key", password);
                                    // Passes the id without its first five characters:
                                    // "order123,abc" gives orderId "order123" and order_id "123".
                                    intent.putExtra("order_id", orderId.substring(5));
                                    intent.putExtra("emp_id", emp_id);
                                    intent.putExtra("isScan", true);
                                    startActivity(intent);
                                } else {
                                    UtilToast.show("非法二维码！");
                                }
                                // Cleared so a later scan can't reuse this order id.
                                orderId = "";
                            }
                        }
                        break;
                    case 2:
                        // A missing or wrongly typed callback is swallowed, and the screen closes
                        // either way.
                        try {
                            ((AnimalHeatActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AnimalHeatActivity.class)).onGetData(result);
                        } catch (Exception e) {
                        }
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            UtilToast.show("扫描失败！");
        }

    }

    /**
     * Hashes a fixed prefix plus the id as an MD5 string over UTF-8 bytes, then compares it to the
     * scanned key. String.equals is case-sensitive, so the scanned key must use the same letter
     * case as the hash.
     */
    private boolean judgeEncryption(String orderNameOrigin, String encryptText, boolean isJobSheet) {
        String realPasswordString;
        if (isJobSheet) {
            realPasswordString = orderNameOrigin;
        } else {
            // For "order123" this hashes the prefix plus "123"; with isJobSheet true, the whole
            // string is used.
            realPasswordString = orderNameOrigin.substring(5);
        }
        String realPassword = UtilMD5.MD5Encode("SALT_PLACEHOLDER" + realPasswordString, "UTF-8");
        if (encryptText.equals(realPassword)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a pick with no data, or any other request code is ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_PHOTO) {
            parsePhoto(data);
        }
    }


    private void parsePhoto(Intent data) {

        final String path = UriUtils.getImagePath(this, data);
        Log.d("ScanActivity", "path:" + path);

        // Returns without any message if no file path can be resolved from the picked image.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        /**
         * 识别可能会比较耗时，使用异步线程处理
         */
        asyncThread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs on the worker thread; the result is posted back because
                // disposeResult shows toasts and starts activities. A null result is dropped by
                // the empty check in disposeResult.
                final String result = CodeUtils.parseCode(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disposeResult(result);
                    }
                });
            }
        });
    }


    /**
     * 异步线程
     *
     * @param runnable
     */
    private void asyncThread(Runnable runnable) {
        // Starts a new unpooled thread on each call.
        new Thread(runnable).start();
    }

    /**
     * 启动相册扫码
     */
    private void startPhotoCode() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
}
