/*
 * Binds rv_view into OrderStatePopupView.rvView and throws IllegalStateException if the view is
 * absent or not a RecyclerView. unbind nulls the field once and throws on a repeat call.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OrderStatePopupView_ViewBinding implements Unbinder {
  private OrderStatePopupView target;

  @UiThread
  public OrderStatePopupView_ViewBinding(OrderStatePopupView target) {
    this(target, target);
  }

  @UiThread
  public OrderStatePopupView_ViewBinding(OrderStatePopupView target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.rvView = null;
  }
}
