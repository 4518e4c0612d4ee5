/*
 * ButterKnife binding that assigns MyCollectCircleFragment's recycler view and refresh layout from
 * the inflated view and releases them in unbind.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class MyCollectCircleFragment_ViewBinding implements Unbinder {
  private MyCollectCircleFragment target;

  public MyCollectCircleFragment_ViewBinding(MyCollectCircleFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view id is missing or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectCircleFragment target = this.target;
    // The cleared target makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
