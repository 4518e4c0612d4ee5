/*
 * Connects PlantDetailsSpaceFragment's recyclerView field to the R.id.recyclerView view when
 * constructed, failing if that view is absent. unbind clears the field again.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

/**
 * Binds the feed list of PlantDetailsSpaceFragment.
 */
public class PlantDetailsSpaceFragment_ViewBinding implements Unbinder {
  private PlantDetailsSpaceFragment target;

  public PlantDetailsSpaceFragment_ViewBinding(PlantDetailsSpaceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlantDetailsSpaceFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
