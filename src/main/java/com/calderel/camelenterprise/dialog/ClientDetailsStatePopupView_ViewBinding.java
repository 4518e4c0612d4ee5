/*
 * Binds ClientDetailsStatePopupView's RecyclerView from a view tree and clears it on unbind. No
 * click listeners are wired here, because the popup sets item click handling on its adapter
 * itself. unbind only nulls the field, and it throws IllegalStateException if called twice.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientDetailsStatePopupView_ViewBinding implements Unbinder {
  private ClientDetailsStatePopupView target;

  @UiThread
  public ClientDetailsStatePopupView_ViewBinding(ClientDetailsStatePopupView target) {
    this(target, target);
  }

  @UiThread
  public ClientDetailsStatePopupView_ViewBinding(ClientDetailsStatePopupView target,
      View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetailsStatePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
