/*
 * Looks up the popup's RecyclerView by rv_view in a source view (the popup itself with the
 * one-argument constructor) and stores it in rvView. The lookup throws if the view is missing or
 * is not a RecyclerView. unbind() nulls that field and throws on a second call, because the first
 * call clears its target.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class JobSelectPopupView_ViewBinding implements Unbinder {
  private JobSelectPopupView target;

  @UiThread
  public JobSelectPopupView_ViewBinding(JobSelectPopupView target) {
    this(target, target);
  }

  @UiThread
  public JobSelectPopupView_ViewBinding(JobSelectPopupView target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSelectPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
