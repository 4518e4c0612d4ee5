/*
 * Wires a DepartmentSelectActivity's two CustomRecycleView fields to the views with ids
 * left_rv_view and right_rv_view, and sets them back to null on unbind. Binding happens once, in
 * the constructor.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class DepartmentSelectActivity_ViewBinding implements Unbinder {
  private DepartmentSelectActivity target;

  public DepartmentSelectActivity_ViewBinding(DepartmentSelectActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentSelectActivity_ViewBinding(DepartmentSelectActivity target, View source) {
    this.target = target;

    target.leftRvView = Utils.findRequiredViewAsType(source, R.id.left_rv_view, "field 'leftRvView'", CustomRecycleView.class);
    target.rightRvView = Utils.findRequiredViewAsType(source, R.id.right_rv_view, "field 'rightRvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    DepartmentSelectActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRvView = null;
    target.rightRvView = null;
  }
}
