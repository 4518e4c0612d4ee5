/*
 * Binds SupplierListActivity's views for Butter Knife. The constructor looks up each view by id
 * under a root view and assigns it to the activity's fields. It also routes clicks on the right
 * title action and on tv_all to the activity's onViewClicked through debouncing listeners. unbind
 * nulls those fields and removes the two listeners, and it may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class SupplierListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SupplierListActivity target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View titleRightNameView;
  private View tvAllView;

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the string names the field in
    // that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops rapid repeat clicks. Both listeners call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvAll = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
