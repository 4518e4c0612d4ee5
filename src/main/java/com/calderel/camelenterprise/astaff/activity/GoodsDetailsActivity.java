/*
 * Shows one product's details. initData reads goods_id from the launching intent and sends it
 * through GoodsDetailsPost. On status 1 the response is stored, the banner is built with the video
 * first and then the images, the name, sales, price and company views are filled, and the product
 * URL is loaded into the web view. Banner pages whose URL contains ".mp4" play in a Jzvd player
 * that uses a frame fetched by MediaUtils as its poster. Paging away pauses playback, and onPause
 * releases all players. The share and company clicks do nothing until a response has been stored.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.BannerImgVideoBean;
import com.calderel.camelenterprise.bean.GoodsDetailsBean;
import com.calderel.camelenterprise.conn.GoodsDetailsPost;
import com.calderel.camelenterprise.dialog.ShareDialog;
import com.calderel.camelenterprise.dialog.ShareGoodsPopupView;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.MediaUtils;
import com.calderel.camelenterprise.view.CustomWebView;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情
 **/

public class GoodsDetailsActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.xbanner_good)
    XBanner xbannerGood;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.sp_rating_bar)
    SimpleRatingBar spRatingBar;
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;
    /**
     * Banner models rebuilt by setBanner(bean); the page index that XBanner passes back indexes
     * this same list.
     */
    private List<BannerImgVideoBean> list = new ArrayList<>();
    /**
     * Overwritten each time a page is bound, so it holds the player of the most recently bound
     * page.
     */
    private JzvdStd jzVideo;
    /**
     * Poster for the video page, assigned in the MediaUtils callback before the banner data is
     * set.
     */
    private Bitmap videoImg;
    /**
     * Stays 0 when the intent carries no goods_id extra.
     */
    private int goods_id;
    private ShareDialog shareDialog;
    /**
     * Null until the first successful response; onClick treats null as "not loaded yet".
     */
    private GoodsDetailsBean goodsDetailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<GoodsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodsDetailsBean goodsDetailsBean) throws Exception {
            // Only status 1 counts as success; any other status shows the server's message and
            // leaves the screen as it was.
            if (goodsDetailsBean.getStatus() == 1) {
                GoodsDetailsActivity.this.goodsDetailsBean = goodsDetailsBean;
                setBanner(goodsDetailsBean);
                setInfo(goodsDetailsBean);
                cusWebview.loadUrl(goodsDetailsBean.getData().getGoods().getUrl());

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    private void setBanner(GoodsDetailsBean goodsDetailsBean) {
        // Cleared first so that a reload does not append duplicate pages to the previous ones.
        list.clear();
        // A null or empty image list adds no pages, which leaves only the video page, or no pages
        // at all.
        if ((goodsDetailsBean.getData().getGoods().getImg() != null) && (goodsDetailsBean.getData().getGoods().getImg().size() > 0)) {
            for (int i = 0; i < goodsDetailsBean.getData().getGoods().getImg().size(); i++) {
                list.add(new BannerImgVideoBean(goodsDetailsBean.getData().getGoods().getImg().get(i)));
            }
        }
        if (!TextUtils.isEmpty(goodsDetailsBean.getData().getGoods().getVideo())) {
            // Inserted at index 0 so the video becomes the first page: images [a, b] plus video v
            // give [v, a, b].
            list.add(0, new BannerImgVideoBean(goodsDetailsBean.getData().getGoods().getVideo()));
            // With a video, the banner data is set only inside this callback, so videoImg is
            // assigned before any page is bound.
            MediaUtils.getImageForVideo(goodsDetailsBean.getData().getGoods().getVideo(), new MediaUtils.OnLoadVideoImageListener() {
                @Override
                public void onLoadImage(Bitmap bitmap) {
                    videoImg = bitmap;
                    setBanner();
                }
            });
        } else {
            setBanner();
        }
    }

    private void setBanner() {
        // Every page inflates video_layout, which holds both a player and an image view;
        // loadBanner hides whichever one the page does not use.
        xbannerGood.setBannerData(R.layout.video_layout, list);
        xbannerGood.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int page) {
                jzVideo = view.findViewById(R.id.play);
                ImageView ivImg = view.findViewById(R.id.iv_img);
                // A page counts as video when its URL contains ".mp4" anywhere, so "clip.mp4?x=1"
                // matches too; every other URL is loaded as an image.
                if (((String) list.get(page).getXBannerUrl()).contains(".mp4")) {
                    // Turns off Jzvd's saved-progress option for this player.
                    jzVideo.SAVE_PROGRESS = false;
                    ivImg.setVisibility(View.GONE);
                    jzVideo.setUp((String) list.get(page).getXBannerUrl(), "");
                    jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    jzVideo.posterImageView.setImageBitmap(videoImg);
                } else {
                    ivImg.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(ImageUrlUtil.changeUrl((String) list.get(page).getXBannerUrl()), ivImg);
                    jzVideo.setVisibility(View.GONE);
                }

                // The listener is set again on every page bind, and each call replaces the
                // previous one with identical behaviour.
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting an image page pauses the current video, and returning to a
                        // video page resumes it.
                        if (!((String) list.get(position).getXBannerUrl()).contains(".mp4")) {
                            JzvdStd.goOnPlayOnPause();
                        } else {
                            JzvdStd.goOnPlayOnResume();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    private void setInfo(GoodsDetailsBean goodsDetailsBean) {
        tvGoodsName.setText(goodsDetailsBean.getData().getGoods().getName());
        // A sale count of 12 shows as "已售12件", and a price of 9.90 shows as "¥9.90".
        tvSaleNum.setText("已售" + goodsDetailsBean.getData().getGoods().getSale() + "件");
        tvPrice.setText("¥" + goodsDetailsBean.getData().getGoods().getPrice());
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(goodsDetailsBean.getData().getCompany().getLogo()), ivImg);
        tvCompanyTitle.setText(goodsDetailsBean.getData().getCompany().getName());
        spRatingBar.setRating(goodsDetailsBean.getData().getCompany().getStar());
    }

    @Override
    protected void initView() {
        setTitleName("产品详情");
        // Registers the refresh hook, which re-runs the request that initData starts.
        setAppCallBack(new CallBack());
        titleRightImage.setVisibility(View.VISIBLE);
        // The share icon is shown only on this screen; its click is handled in onClick.
        titleRightImage.setImageResource(R.mipmap.img_white_share);
    }

    @Override
    protected void initData() {
        goods_id = getIntent().getIntExtra("goods_id", 0);
        // The id must be set on the request before execute, because the request object is reused
        // for every reload.
        goodsDetailsPost.id = goods_id;
        goodsDetailsPost.execute(true);
    }


    public class CallBack implements AppCallBack {
        /**
         * Re-sends the request with the goods id kept from initData, passing false where the first
         * load passes true.
         */
        public void onRefesh() {
            goodsDetailsPost.execute(false);
        }
    }

    /**
     * Puts the "goods_id" extra that initData reads back with a default of 0.
     */
    public static void StartActivity(Context context, int goods_id) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("goods_id", goods_id));
    }

    @OnClick({R.id.title_right_image, R.id.ll_conpany})
    public void onClick(View view) {
        // Ignores both clicks until a response has been stored, since both read goodsDetailsBean.
        if (goodsDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_right_image:
                // Opens a share popup built from the share image, the product name and the share
                // code URL, with the soft keyboard kept closed; its select callback does nothing.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(new ShareGoodsPopupView(this, goodsDetailsBean.getData().getShare().getImg(), goodsDetailsBean.getData().getGoods().getName(),
                                goodsDetailsBean.getData().getShare().getCodeurl(), new ShareGoodsPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {

                            }
                        })).show();
                break;
            case R.id.ll_conpany:
                // Opens the company page, passing its id and logo from the stored response.
                PlantDetailsActivity.StartActivity(this,goodsDetailsBean.getData().getCompany().getCompany_id(),
                        goodsDetailsBean.getData().getCompany().getLogo());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity leaves the foreground, so no video keeps playing
        // in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each PlatformActionListener callback only shows a toast with the outcome of a share.
        UtilToast.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        UtilToast.show("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        UtilToast.show("取消分享");
    }

    /**
     * Reads a single frame from the video source with MediaMetadataRetriever and returns null if
     * the source cannot be read.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From API 14 on, the overload with a header map is used; it accepts network URLs.
            // Older versions use the plain form.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Unreadable source: no thumbnail.
        } finally {
            try {
                // Releasing in finally frees the retriever on both paths; a failure here is
                // swallowed, so a frame already read is still returned.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;

    }
}
