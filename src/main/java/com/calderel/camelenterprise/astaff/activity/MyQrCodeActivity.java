/*
 * Shows a person's avatar, name and a QR code built from a string that MyQrCodeListPost returns.
 * initData sends the request; on status 1 the callback loads the avatar, sets the name and passes
 * the code string to createQRCode. createQRCode builds the bitmap on a new thread and posts it
 * back to the qrCode view. Any other status, or a failed request, only shows the toast text.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.king.zxing.util.CodeUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MyQrCodeBean;
import com.calderel.camelenterprise.conn.MyQrCodeListPost;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class MyQrCodeActivity extends BaseActivity {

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
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.qmui_head)
    QMUIRadiusImageView qmuiHead;

    private static final int BLACK = 0xff000000;//黑色
    private static final String CHARSET = "utf-8";
    /**
     * Pixel size passed to CodeUtils.createQRCode for the square code image.
     */
    private static final int QRCODE_SIZE = 400;//二维码尺寸

    /**
     * The callback is created with the activity, before initData runs; it only touches the bound
     * views when a response arrives.
     */
    private MyQrCodeListPost myQrCodeListPost = new MyQrCodeListPost(new AsyCallBack<MyQrCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, MyQrCodeBean myQrCodeBean) throws Exception {
            // Status 1 is the only success case; for any other value the data part is not read.
            if (myQrCodeBean.getStatus() == 1) {
                // The head picture path from the response is appended to a fixed base address
                // before Glide loads it into the round image.
                GlideLoader.getInstance().get("http://www.company.example/" + myQrCodeBean.getData().getHead_pic(), qmuiHead);
                tvName.setText(myQrCodeBean.getData().getName());
                createQRCode(myQrCodeBean.getData().getCodestr());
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
        setTitleName("我的二维码");
    }

    @Override
    protected void initData() {
        myQrCodeListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    private void createQRCode(String qrCodeContent) {
        //开启线程去生成二维码
        new Thread(() -> {
            // The app logo is decoded from the application's resources on every call and passed to
            // CodeUtils as the logo to draw into the code.
            Bitmap logoBitmap = BitmapFactory.decodeResource(BaseApplication.INSTANCE.getResources(), R.mipmap.img_app_logo);
            Bitmap bitmap = CodeUtils.createQRCode(qrCodeContent
                    , QRCODE_SIZE,
                    logoBitmap);

            // Views may only be changed on the main thread, so the finished bitmap is posted back
            // with runOnUiThread.
            runOnUiThread(() -> qrCode.setImageBitmap(bitmap));
        }).start();
    }
}
