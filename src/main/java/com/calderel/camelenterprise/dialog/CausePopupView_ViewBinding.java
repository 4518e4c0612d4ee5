/*
 * Binds CausePopupView's title, input box, cancel and submit layouts and close icon from a view
 * tree. Each of the three clickable views gets a debounced listener that passes the clicked view
 * to onViewClicked, which chooses the branch by id. Each of them is also kept in its own field so
 * unbind can remove its listener. unbind nulls the target reference first, then the target's
 * fields, then the listeners; a second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class CausePopupView_ViewBinding implements Unbinder {
  private CausePopupView target;

  private View view2131297261;

  private View view2131297308;

  private View view2131296805;

  @UiThread
  public CausePopupView_ViewBinding(CausePopupView target) {
    this(target, target);
  }

  @UiThread
  public CausePopupView_ViewBinding(final CausePopupView target, View source) {
    this.target = target;

    View view;
    // Title and input need no listener, because the popup sets their text and hint itself after
    // binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    view2131297261 = view;
    // Rapid repeat taps are dropped by the debouncing listener, so a quick double tap on submit
    // does not send the reason twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_submit, "field 'qmuiSubmit' and method 'onViewClicked'");
    target.qmuiSubmit = Utils.castView(view, R.id.qmui_submit, "field 'qmuiSubmit'", QMUIRoundLinearLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CausePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.qmuiCancle = null;
    target.qmuiSubmit = null;
    target.ivClose = null;

    // Each saved view must lose its listener; otherwise a later tap would still call into the
    // unbound popup.
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
