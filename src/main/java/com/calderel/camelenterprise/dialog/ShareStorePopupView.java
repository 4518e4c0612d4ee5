/*
 * Centered share card for a plant: onCreate loads the logo through GlideLoader, fills name and
 * address from the plant details, and starts a background QR-code render when a share code URL is
 * present. Cancel dismisses; save captures llTop as a screenshot, calls the callback and
 * dismisses. The QR bitmap is built on a new thread and set on ivQrCode through the activity's UI
 * thread, so the card can appear before the code does.
 */
package com.calderel.camelenterprise.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.ScreenshotUtil;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 分享工厂：卡片上是工厂 logo、名称、地址和工厂主页二维码（share.codeurl），可存为图片
 */
public class ShareStorePopupView extends CenterPopupView {
    /**
     * Needed as an Activity, not just a Context, for runOnUiThread and the screenshot call.
     */
    private final Activity activity;
    private final String logo;
    private final PlantDetailsBean plantDetailsBean;
    private final OnSelectCallBack onSelectCallBack;
    private LinearLayout llTop;
    private ImageView ivQrCode;

    public ShareStorePopupView(Activity activity, String logo, PlantDetailsBean plantDetailsBean, OnSelectCallBack onSelectCallBack) {
        super(activity);
        this.activity = activity;
        this.logo = logo;
        this.plantDetailsBean = plantDetailsBean;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_store;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llTop = findViewById(R.id.ll_top);
        ivQrCode = findViewById(R.id.iv_qr_code);
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(logo), (ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_title)).setText(plantDetailsBean.getData().getName());
        ((TextView) findViewById(R.id.tv_address)).setText(plantDetailsBean.getData().getAddress());
        // Needs both a share object and a non-empty codeurl; otherwise no QR code is generated and
        // ivQrCode keeps what the layout gives it.
        if (plantDetailsBean.getData().getShare() != null && !TextUtils.isEmpty(plantDetailsBean.getData().getShare().getCodeurl())) {
            createQRCode(plantDetailsBean.getData().getShare().getCodeurl());
        }
        findViewById(R.id.iv_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_save_img).setOnClickListener(v -> {
            // The screenshot is taken before the callback and dismiss, while llTop is still
            // showing.
            ScreenshotUtil.saveScreenshotFromView(llTop, activity);
            onSelectCallBack.onSelect();
            dismiss();
        });
    }

    private void createQRCode(String url) {
        // 在子线程生成二维码，回到界面线程显示
        new Thread(() -> {
            // 400 is the size in pixels given to CodeUtils, and the app logo is passed as the logo
            // overlay for the code.
            Bitmap qrCode = CodeUtils.createQRCode(url, 400, BitmapFactory.decodeResource(BaseApplication.INSTANCE.getResources(), R.mipmap.img_app_logo));
            // Views may only be changed on the UI thread, hence the hop back from the worker
            // thread.
            activity.runOnUiThread(() -> ivQrCode.setImageBitmap(qrCode));
        }).start();
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
