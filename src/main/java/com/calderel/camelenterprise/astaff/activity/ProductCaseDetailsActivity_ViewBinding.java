/*
 * Binds ProductCaseDetailsActivity's annotated view fields: the constructor finds each view by id
 * under the given root, casts it and stores it on the target. It also routes clicks on the
 * title-bar right image to onViewClicked. unbind reverses this once, nulling the fields and
 * removing that click listener.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomWebView;

public class ProductCaseDetailsActivity_ViewBinding implements Unbinder {
  private ProductCaseDetailsActivity target;

  private View viewTitleRightImage;

  @UiThread
  public ProductCaseDetailsActivity_ViewBinding(ProductCaseDetailsActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCaseDetailsActivity_ViewBinding(final ProductCaseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    // Kept so unbind can detach the click listener.
    viewTitleRightImage = view;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cusWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'cusWebview'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCaseDetailsActivity target = this.target;
    // A second unbind finds target null and throws, because this.target is cleared on the next
    // line before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.xbXbanner = null;
    target.tvTitle = null;
    target.cusWebview = null;

    viewTitleRightImage.setOnClickListener(null);
    viewTitleRightImage = null;
  }
}
