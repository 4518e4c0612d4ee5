/*
 * Binds the chart, cancel layout, close icon and title of PiePopupView from a source view and
 * forwards taps on the cancel layout to onViewClicked. unbind nulls those fields, detaches the one
 * listener and throws if it is run again.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class PiePopupView_ViewBinding implements Unbinder {
  private PiePopupView target;

  private View qmuiCancleView;

  @UiThread
  public PiePopupView_ViewBinding(PiePopupView target) {
    this(target, target);
  }

  @UiThread
  public PiePopupView_ViewBinding(final PiePopupView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if line_chart is missing or is not a PieChart.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    qmuiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.qmuiCancle = null;
    target.ivClose = null;
    target.tvTitle = null;

    // Uses the kept view because target.qmuiCancle was nulled above.
    qmuiCancleView.setOnClickListener(null);
    qmuiCancleView = null;
  }
}
