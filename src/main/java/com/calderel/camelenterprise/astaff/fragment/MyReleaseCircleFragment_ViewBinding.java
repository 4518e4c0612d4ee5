/*
 * Binds the recyclerView and refreshLayout fields of a MyReleaseCircleFragment from a source view,
 * throwing if either id is missing or has the wrong type, and clears both fields on unbind.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class MyReleaseCircleFragment_ViewBinding implements Unbinder {
  private MyReleaseCircleFragment target;

  public MyReleaseCircleFragment_ViewBinding(MyReleaseCircleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * No listeners were attached, so unbind only clears the two fields; a second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    MyReleaseCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
