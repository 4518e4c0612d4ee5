/*
 * Binds the RecyclerView with id rv_view into OrderStatePopupOneView.rvView and throws
 * IllegalStateException if the layout lacks it or it has another type. unbind nulls the field and
 * throws if repeated.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OrderStatePopupOneView_ViewBinding implements Unbinder {
  private OrderStatePopupOneView target;

  @UiThread
  public OrderStatePopupOneView_ViewBinding(OrderStatePopupOneView target) {
    this(target, target);
  }

  @UiThread
  public OrderStatePopupOneView_ViewBinding(OrderStatePopupOneView target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatePopupOneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;

    target.rvView = null;
  }
}
