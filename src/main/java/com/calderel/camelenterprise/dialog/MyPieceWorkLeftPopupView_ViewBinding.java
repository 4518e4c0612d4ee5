/*
 * Fills the left piecework popup's rvView from the view with ID rv_view, searching inside the
 * popup itself when given only the target. It throws if that view is absent or is not a
 * RecyclerView. unbind() clears rvView and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class MyPieceWorkLeftPopupView_ViewBinding implements Unbinder {
  private MyPieceWorkLeftPopupView target;

  @UiThread
  public MyPieceWorkLeftPopupView_ViewBinding(MyPieceWorkLeftPopupView target) {
    this(target, target);
  }

  @UiThread
  public MyPieceWorkLeftPopupView_ViewBinding(MyPieceWorkLeftPopupView target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPieceWorkLeftPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
