/*
 * Finds the RecyclerView with id rv_view under the given root and stores it in the popup's rvView
 * field. unbind clears that field and may be called only once; a second call throws.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class DepartmentSelectPopupView_ViewBinding implements Unbinder {
  private DepartmentSelectPopupView target;

  /**
   * Searches for the view inside the popup itself.
   */
  public DepartmentSelectPopupView_ViewBinding(DepartmentSelectPopupView target) {
    this(target, target);
  }

  public DepartmentSelectPopupView_ViewBinding(DepartmentSelectPopupView target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentSelectPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
