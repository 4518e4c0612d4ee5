/*
 * Connects ClientAccountCheckingOverTimeListActivity to its layout. The constructor finds each
 * view by id, stores it in the matching activity field, and routes search-button clicks to the
 * activity's onClick. unbind reverses all of this. The activity's view fields stay null until this
 * constructor runs, and unbind may be called only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ClientAccountCheckingOverTimeListActivity_ViewBinding implements Unbinder {
  private ClientAccountCheckingOverTimeListActivity target;

  /**
   * Holds the search view separately so that unbind can still detach its listener after the
   * activity field has been nulled.
   */
  private View tvSearchView;

  public ClientAccountCheckingOverTimeListActivity_ViewBinding(
      ClientAccountCheckingOverTimeListActivity target) {
    // With no explicit root, lookups search the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAccountCheckingOverTimeListActivity_ViewBinding(
      final ClientAccountCheckingOverTimeListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type. A layout without any of these ids therefore fails at bind time instead
    // of later.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap does not fire two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientAccountCheckingOverTimeListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listener drops its reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
