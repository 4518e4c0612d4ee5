/*
 * Shows one product case: initData reads company_id and id from the launching intent, puts them
 * into the productCaseDetailsPost request and runs it. On a status-1 reply, the request's success
 * callback fills the image banner, the title and the web view. That reply is also kept in
 * productCaseDetailsBean, which the title bar's share image reads to build a share popup; until it
 * arrives the tap does nothing. The share-platform listener methods only show a toast for
 * complete, error and cancel.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lxj.xpopup.XPopup;
import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProductCaseDetailsBean;
import com.calderel.camelenterprise.conn.ProductCaseDetailsPost;
import com.calderel.camelenterprise.dialog.ShareDialog;
import com.calderel.camelenterprise.dialog.ShareGoodsPopupView;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.view.CustomWebView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;

/*
 * 案例详情
 */
public class ProductCaseDetailsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;

    private int company_id;
    private int id;
    private ProductCaseDetailsBean productCaseDetailsBean;

    /**
     * Callers must pass both ids here; initData reads them back under the same extra keys,
     * "company_id" and "id".
     */
    public static void StartActivity(Context context, int company_id, int id) {
        context.startActivity(new Intent(context, ProductCaseDetailsActivity.class).
                putExtra("company_id", company_id).
                putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_case_details;
    }

    @Override
    protected void initView() {
        setTitleName("案例详情");
        setRightImage(R.mipmap.img_white_share);
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, and that 0 is still sent in the request.
        company_id = getIntent().getIntExtra("company_id", 0);
        id = getIntent().getIntExtra("id", 0);

        // The request object comes from its field initializer, which runs at construction, so it
        // already exists here even though it is declared further down.
        productCaseDetailsPost.company_id = company_id;
        productCaseDetailsPost.id = id;
        productCaseDetailsPost.execute(true);

    }

    private ProductCaseDetailsPost productCaseDetailsPost = new ProductCaseDetailsPost(new AsyCallBack<ProductCaseDetailsBean>() {
        @Override
        public void onSuccess(String msg, int callbackId, ProductCaseDetailsBean info) throws Exception {
            if (info.getStatus() == 1) {
                // Kept only on status 1, so after a failed or rejected load the share tap stays a
                // no-op.
                productCaseDetailsBean = info;
                //设置图片、标题
                xbXbanner.setData(info.getData().getImg(), null);
                // Each banner position loads the image URL at the same index of the list passed to
                // setData, after rewriting it with ImageUrlUtil.changeUrl.
                xbXbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(info.getData().getImg().get(position)), ((ImageView) view));
                    }
                });

                xbXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {

                    }
                });
                tvTitle.setText(info.getData().getName());
                //加载案例详情
                cusWebview.loadUrl(info.getData().getUrl());
            } else {
                // For a non-1 status the server message is shown and nothing on screen changes.
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int type, Object info) throws Exception {
            UtilToast.show(msg);
        }
    });

    private ShareDialog shareDialog;

    @OnClick(R.id.title_right_image)
    public void onViewClicked() {
        // 详情未加载完成时无可分享内容
        if (productCaseDetailsBean == null) {
            return;
        }
        // The popup takes the share image, the case name and the share code URL from the kept
        // reply, and it does not open the soft keyboard.
        new XPopup.Builder(this).autoOpenSoftInput(false)
                .asCustom(
                        new ShareGoodsPopupView(this, productCaseDetailsBean.getData().getShare().getImg(), productCaseDetailsBean.getData().getName(), productCaseDetailsBean.getData().getShare().getCodeurl(),
                                new ShareGoodsPopupView.OnSelectCallBack() {
                                    @Override
                                    public void onSelect() {
                                    }
                                })
                ).show();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Reports a finished share with a toast; onError and onCancel below do the same for
        // failure and cancellation.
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
}
