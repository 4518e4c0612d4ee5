/*
 * Binds the credit-record screen's layout views into the activity's fields and routes clicks on
 * the title's right text and right image to its onViewClicked. The two-argument constructor does
 * all lookups, and unbind reverses them once. The one-argument form searches the window's decor
 * view, so the content view must be set first. A missing id or mismatched view type throws during
 * construction.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ClientLineCreditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null value is how a repeated unbind is
   * detected.
   */
  private ClientLineCreditActivity target;

  /**
   * The clickable views are held separately so their listeners can be removed after the activity's
   * fields are cleared.
   */
  private View titleRightNameView;

  private View titleRightImageView;

  public ClientLineCreditActivity_ViewBinding(ClientLineCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientLineCreditActivity_ViewBinding(final ClientLineCreditActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // This view backs both a field and the click method, so the error text names both if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // Clicks are debounced so a quick double tap cannot start the adjust flow or the password
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvTotalSum = Utils.findRequiredViewAsType(source, R.id.tv_total_sum, "field 'tvTotalSum'", TextView.class);
    target.tvTemporary = Utils.findRequiredViewAsType(source, R.id.tv_temporary, "field 'tvTemporary'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientLineCreditActivity target = this.target;
    // Calling unbind twice throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvTotalSum = null;
    target.tvTemporary = null;
    target.tvUsable = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Clearing the listeners drops the references the anonymous classes hold to the activity
    // through the captured target.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
  }
}
