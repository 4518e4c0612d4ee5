/*
 * Binds ClientDebtDistributionActivity's annotated views by looking up each id in a root view and
 * casting the view to its field type; no click handlers are attached. The one-argument constructor
 * uses the activity window's decor view as the root. unbind nulls every bound field once and
 * throws if called again.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientDebtDistributionActivity_ViewBinding implements Unbinder {
  private ClientDebtDistributionActivity target;

  public ClientDebtDistributionActivity_ViewBinding(ClientDebtDistributionActivity target) {
    // The decor view contains the layout only after the content view is set, so binding must
    // follow that step.
    this(target, target.getWindow().getDecorView());
  }

  public ClientDebtDistributionActivity_ViewBinding(ClientDebtDistributionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class, with the
    // field name in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.rvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'rvLeftView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDebtDistributionActivity target = this.target;
    // The first unbind nulls this.target, which makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvSellPrice = null;
    target.tvDiscountSellPrice = null;
    target.rvLeftView = null;
  }
}
