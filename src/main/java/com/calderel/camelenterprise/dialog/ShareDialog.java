/*
 * Full-width share sheet at the bottom of the screen that shows a grid of share targets. A tapped
 * index goes to a caller-supplied listener if one was given; otherwise index 0 shares a link to
 * WeChat friends and index 1 to WeChat Moments through ShareSDK. The share parameters are built
 * once in onCreate from the app name and url, and each tap then overwrites title, text and image
 * before sharing. The share result is delivered to platformActionListener, which is read when the
 * tap happens.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.AppUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ShareAdapter;
import com.fenrilio.helper.view.AppAdaptGrid;

public class ShareDialog extends BaseDialog {
    /**
     * Defaults to an empty string, so constructors that skip it still give ShareParams a non-null
     * url.
     */
    private String url = "";
    TextView cancel;
    AppAdaptGrid gridView;
    /**
     * Only the four-argument constructor sets this field; the rest of the class uses getContext().
     */
    private Context context;
    private String imageUrl = "";
    private  String title="";

    /**
     * Read at tap time, so setting it after the dialog is shown still takes effect for later
     * shares.
     */
    private PlatformActionListener platformActionListener;//分享回调

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * When non-null, this listener takes over every grid tap and the built-in WeChat sharing is
     * skipped.
     */
    private SharediaOnItemClick sharediaOnItemClick;//点击监听


    private Platform.ShareParams sp;
    /**
     * Holds the platform used by the latest tap and is reassigned on each share.
     */
    private Platform qzone;

    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    public ShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }
    /**
     * This is the only constructor that sets the image and title. With the others, the title is
     * empty and imageUrl stays empty, so the app logo is used as the image.
     */
    public ShareDialog(Context context, String url,String image,String title) {
        super(context);
        this.url = url;
        this.imageUrl=image;
        this.title=title;
        this.context=context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        setCanceledOnTouchOutside(true);
        cancel = (TextView) findViewById(R.id.share_cancel);
        gridView = (AppAdaptGrid) findViewById(R.id.share_grid_view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window window = this.getWindow();
        // Bottom gravity plus a MATCH_PARENT width makes the dialog a full-width sheet along the
        // lower edge.
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        gridView.setAdapter(new ShareAdapter(getContext()));
        sp = new Platform.ShareParams();
        sp.setShareType(1);
        sp.setShareType(4);
        // These are the defaults: the title comes from the app name resource and the text from
        // AppUtils. Case 0 overwrites the text with the title, and case 1 overwrites both title
        // and text with it.
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setText(AppUtils.getAppName());
        sp.setUrl(url);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A non-null listener gets the raw position; for example, tapping the third cell
                // passes 2. The dialog then stays open unless that listener closes it.
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(i);
                } else {
                    // In this branch, a position above 1 does nothing and the dialog stays open.
                    switch (i) {
                        case 0: // WeChat friends
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            // A remote image is used when one was given, and the bundled logo
                            // bitmap otherwise; for example, ShareDialog(ctx, url) shares with the
                            // logo.
                            if (!TextUtils.isEmpty(imageUrl)){
                                sp.setImageUrl(imageUrl);
                            }else {
                                // The logo resource must load as a BitmapDrawable for this cast to
                                // succeed.
                                BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.img_app_logo);
                                sp.setImageData(drawable.getBitmap());
                            }
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            // The dialog is dismissed right after the share starts, and the
                            // outcome arrives later through platformActionListener.
                            dismiss();


                            break;
                        case 1: // WeChat moments
                            // Moments uses the supplied title as the headline, whereas the friends
                            // case keeps the app name there.
                            sp.setTitle(title);
                            sp.setText(title);
                            if (!TextUtils.isEmpty(imageUrl)){
                                sp.setImageUrl(imageUrl);
                            }else {
                                BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.img_app_logo);
                                sp.setImageData(drawable.getBitmap());
                            }
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;

                    }
                }
            }
        });

    }


    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

}
