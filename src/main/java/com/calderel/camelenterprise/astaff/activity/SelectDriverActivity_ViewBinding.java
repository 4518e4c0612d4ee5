/*
 * Binds the single list view of the driver-selection screen into its activity field and clears it
 * on unbind. It looks up the view under the decor view by default, and fails at bind time if the
 * id is missing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectDriverActivity_ViewBinding implements Unbinder {
  private SelectDriverActivity target;

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
    // Requires the activity's content view to be set first, because the lookup starts at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDriverActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
