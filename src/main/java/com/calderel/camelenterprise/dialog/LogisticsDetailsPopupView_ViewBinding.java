/*
 * Binds the logistics popup's title, cancel control and RecyclerView from a source view, and sends
 * cancel clicks to onViewClicked through a debouncing listener. unbind() nulls the three fields
 * and detaches the listener through the view it saved. It throws if run twice.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class LogisticsDetailsPopupView_ViewBinding implements Unbinder {
  private LogisticsDetailsPopupView target;

  /**
   * Saved separately because unbind() nulls target.qmuiCancle before it removes the listener.
   */
  private View qmuiCancleView;

  @UiThread
  public LogisticsDetailsPopupView_ViewBinding(LogisticsDetailsPopupView target) {
    this(target, target);
  }

  @UiThread
  public LogisticsDetailsPopupView_ViewBinding(final LogisticsDetailsPopupView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Found as a plain View first so one reference serves both the typed field and the listener; a
    // missing ID, or a view that is not a QMUIRoundLinearLayout, throws here.
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    qmuiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.qmuiCancle = null;
    target.rvView = null;

    qmuiCancleView.setOnClickListener(null);
    qmuiCancleView = null;
  }
}
