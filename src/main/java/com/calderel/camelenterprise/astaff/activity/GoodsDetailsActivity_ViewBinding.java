/*
 * Binds GoodsDetailsActivity's views to its fields by resource id and routes clicks on the share
 * icon and the company row to the activity's onClick. The view references behind the two click
 * listeners are kept so that unbind can remove the listeners. unbind nulls every bound field,
 * detaches both listeners, and throws if it is called a second time. The one-argument constructor
 * searches the whole window, so the layout must already be set.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomWebView;
import com.calderel.camelenterprise.view.SimpleRatingBar;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this and throws.
   */
  private GoodsDetailsActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity's own titleRightImage field is
   * nulled separately.
   */
  private View titleRightImageClickView;
  /**
   * The company row has no field on the activity, so this reference is the only way to reach it
   * again.
   */
  private View llCompanyClickView;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightImageOne = Utils.findRequiredViewAsType(source, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    View view;
    // The view is fetched once and then cast, because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens one share
    // popup instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onClick, which uses the clicked view's id to choose the
        // action.
        target.onClick(clicked);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.xbannerGood = Utils.findRequiredViewAsType(source, R.id.xbanner_good, "field 'xbannerGood'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.spRatingBar = Utils.findRequiredViewAsType(source, R.id.sp_rating_bar, "field 'spRatingBar'", SimpleRatingBar.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
    // Bound only for its click, with no field assignment, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_conpany, "method 'onClick'");
    llCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.xbannerGood = null;
    target.tvGoodsName = null;
    target.tvSaleNum = null;
    target.tvPrice = null;
    target.ivImg = null;
    target.tvCompanyTitle = null;
    target.spRatingBar = null;
    target.cusWebview = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity through
    // the captured final target.
    titleRightImageClickView.setOnClickListener(null);
    titleRightImageClickView = null;
    llCompanyClickView.setOnClickListener(null);
    llCompanyClickView = null;
  }
}
