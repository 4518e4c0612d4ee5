/*
 * Binds the single RecyclerView field of SelectProductTypeActivity by id and clears it in unbind;
 * no click listeners are attached.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectProductTypeActivity_ViewBinding implements Unbinder {
  private SelectProductTypeActivity target;

  public SelectProductTypeActivity_ViewBinding(SelectProductTypeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductTypeActivity_ViewBinding(SelectProductTypeActivity target, View source) {
    this.target = target;

    // Throws if rv_view is missing or is not a RecyclerView.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProductTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
