/*
 * Assigns the web-view activity's title-bar views and its custom web view to its fields by
 * resource id, and clears them again on unbind. No click listeners are attached, so unbind only
 * nulls the five fields after checking that it has not already run.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomWebView;

public class WebviewViewActivity_ViewBinding implements Unbinder {
  private WebviewViewActivity target;

  @UiThread
  public WebviewViewActivity_ViewBinding(WebviewViewActivity target) {
    // Uses the window decor view as search root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewViewActivity_ViewBinding(WebviewViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, naming the field involved.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.cusWebView = Utils.findRequiredViewAsType(source, R.id.cus_web_view, "field 'cusWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewViewActivity target = this.target;
    // A cleared target marks a binding that is already unbound, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.cusWebView = null;
  }
}
