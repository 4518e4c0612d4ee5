/*
 * Binds BlueTipsPopupView's tips text view and close view from a view tree, and sends a debounced
 * click on the close view to the target's argument-less onClick. The close view is also kept
 * separately, so unbind can remove its listener after nulling the target's fields. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class BlueTipsPopupView_ViewBinding implements Unbinder {
  private BlueTipsPopupView target;

  private View view2131297826;

  @UiThread
  public BlueTipsPopupView_ViewBinding(BlueTipsPopupView target) {
    this(target, target);
  }

  @UiThread
  public BlueTipsPopupView_ViewBinding(final BlueTipsPopupView target, View source) {
    this.target = target;

    View view;
    // tvTips is only looked up and cast; it gets no listener.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlueTipsPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvClose = null;

    view2131297826.setOnClickListener(null);
    view2131297826 = null;
  }
}
