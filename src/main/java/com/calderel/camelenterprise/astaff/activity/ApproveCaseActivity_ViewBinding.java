/*
 * Assigns ApproveCaseActivity's six annotated view fields by looking up their ids in a root view,
 * and clears them again in unbind; no click handlers are attached.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ApproveCaseActivity_ViewBinding implements Unbinder {
  private ApproveCaseActivity target;

  @UiThread
  public ApproveCaseActivity_ViewBinding(ApproveCaseActivity target) {
    // With only the activity given, its window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveCaseActivity_ViewBinding(ApproveCaseActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class, naming the field in
    // the error text.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveCaseActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;
  }
}
