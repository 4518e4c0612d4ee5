/*
 * Connects SelectMapAdapter.ViewHolder to its row view by finding the required tv_name text view
 * and storing it in the holder's name field. unbind releases that reference.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectMapAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMapAdapter.ViewHolder target;

  public SelectMapAdapter$ViewHolder_ViewBinding(SelectMapAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMapAdapter.ViewHolder target = this.target;
    // unbind may run only once: a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
