/*
 * Binds PlantDetailsProductCaseFragment's recyclerView and recyclerViewTop fields to the
 * RecyclerViews with those ids under the root, and throws if either is missing or of another type.
 * unbind nulls both fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class PlantDetailsProductCaseFragment_ViewBinding implements Unbinder {
  private PlantDetailsProductCaseFragment target;

  public PlantDetailsProductCaseFragment_ViewBinding(PlantDetailsProductCaseFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerViewTop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlantDetailsProductCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewTop = null;
  }
}
