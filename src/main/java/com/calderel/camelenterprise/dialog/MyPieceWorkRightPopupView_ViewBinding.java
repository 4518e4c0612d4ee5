/*
 * ButterKnife view binding for the piece-work popup: the constructor looks up rv_view under the
 * source view and stores it in the popup's rvView field, and unbind clears that field again; each
 * binding can be unbound once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

/**
 * ButterKnife binding for MyPieceWorkRightPopupView. The popup view itself is the lookup root for
 * rv_view.
 */
public class MyPieceWorkRightPopupView_ViewBinding implements Unbinder {
  private MyPieceWorkRightPopupView target;

  @UiThread
  public MyPieceWorkRightPopupView_ViewBinding(MyPieceWorkRightPopupView target) {
    // With no separate source, the popup itself is the root searched for rv_view.
    this(target, target);
  }

  @UiThread
  public MyPieceWorkRightPopupView_ViewBinding(MyPieceWorkRightPopupView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_view is missing or is not a RecyclerView; the quoted
    // field name appears in that error.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPieceWorkRightPopupView target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
