/*
 * Centered popup that shows a product image, its title and a QR code built from code, with buttons
 * to close or to save the top card as an image. onCreate binds the views, starts the Glide image
 * load, builds the QR code on a background thread and sets the title; the bitmap is then applied
 * on the UI thread. Saving hands llTop and the activity to ScreenshotUtil and then dismisses.
 */
package com.calderel.camelenterprise.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.ScreenshotUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class ShareGoodsPopupView extends CenterPopupView {
    private OnSelectCallBack onSelectCallBack;
    private String img;
    private String title;
    private String code;
    /**
     * The activity is needed both to post the QR bitmap back to the UI thread and for the
     * screenshot helper.
     */
    private Activity activity;
    public ShareGoodsPopupView(Activity activity, String img, String title,String code,  OnSelectCallBack onSelectCallBack) {
        super(activity);
        this.onSelectCallBack = onSelectCallBack;
        this.img=img;
        this.title=title;
        this.code=code;
        this.activity=activity;
    }

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_save_img)
    ImageView ivSaveImg;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.ll_top)
    QMUIRoundLinearLayout llTop;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_goods;
    }


    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The image address is passed through ImageUrlUtil.changeUrl before Glide loads it into
        // ivImg.
        GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(img), ivImg);
        // Encoding starts before the title is set, but the QR image appears later, once the
        // background thread finishes.
        createQRCode(code);
        tvTitle.setText(title);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.iv_cancle, R.id.iv_save_img})
    public void onClick(View view) {
       int vId= view.getId();
        if (vId == R.id.iv_cancle){
            dismiss();
        }else if (vId == R.id.iv_save_img){
                // The screenshot is taken from llTop before dismiss is called, while the card is
                // still on screen.
                ScreenshotUtil.saveScreenshotFromView(llTop,activity);
            dismiss();

        }
    }
    public interface OnSelectCallBack {
        void onSelect();

    }

    /**
     * Encodes url as a 400-pixel QR code with the app logo passed as its overlay. The work runs
     * off the main thread so encoding does not block the UI, and the result is posted back with
     * runOnUiThread because views may only be changed there.
     */
    private void createQRCode(String url) {
        // 在子线程生成二维码
        new Thread(() -> {
            // 传入的内容
            String contentString = url;
            Bitmap qrCodeBitmap = CodeUtils.createQRCode(contentString, 400, BitmapFactory.decodeResource(BaseApplication.INSTANCE.getResources(), R.mipmap.img_app_logo));

            // 在UI线程操作View
            activity.runOnUiThread(() -> ivQrCode.setImageBitmap(qrCodeBitmap));
        }).start();

    }
}
