/*
 * Binds ClientReturnPriceOverTimeListActivity's title bar, search boxes, list and refresh layout
 * by id, and sends taps on the search button to onClick. unbind clears every bound field and the
 * listener and may run only once; the one-argument constructor uses the window's decor view, so
 * the layout must be in place first.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ClientReturnPriceOverTimeListActivity_ViewBinding implements Unbinder {
  private ClientReturnPriceOverTimeListActivity target;

  private View tvSearchView;

  @UiThread
  public ClientReturnPriceOverTimeListActivity_ViewBinding(
      ClientReturnPriceOverTimeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientReturnPriceOverTimeListActivity_ViewBinding(
      final ClientReturnPriceOverTimeListActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent or its view has a different type, with the field
    // name in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
    // The tapped view is passed on, so the switch in onClick matches its id against tv_search; the
    // debouncing listener turns rapid repeat taps into a single call.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout are bound after the click wiring; the order does not matter
    // because every lookup finishes before the constructor returns.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientReturnPriceOverTimeListActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvClientName = null;
    target.tvCompanyName = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaching the listener removes the view's reference to the activity held by the anonymous
    // listener.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
