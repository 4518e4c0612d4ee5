/*
 * Binds CancellationCausePopupView's content text view and close icon, and passes a debounced
 * click on the icon to onViewClicked. That method takes no argument, so the clicked view is
 * dropped. The icon is also kept in its own field so unbind can remove its listener. unbind clears
 * target first and throws IllegalStateException if called again.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class CancellationCausePopupView_ViewBinding implements Unbinder {
  private CancellationCausePopupView target;

  private View view2131296805;

  @UiThread
  public CancellationCausePopupView_ViewBinding(CancellationCausePopupView target) {
    this(target, target);
  }

  @UiThread
  public CancellationCausePopupView_ViewBinding(final CancellationCausePopupView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is not in source, so the order here only decides which missing
    // view is reported first.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancellationCausePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivClose = null;

    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
