/*
 * Wires ReportedRecordPopupView's seven views by id and routes clicks on cancel, submit and the
 * close icon to its single onViewClicked. The remaining four views are only looked up. unbind
 * reverses the work: it nulls every view field on the popup and removes all three click listeners.
 * Because the lookups are required, an id missing from popup_report_record throws during
 * construction instead of leaving a null field.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class ReportedRecordPopupView_ViewBinding implements Unbinder {
  private ReportedRecordPopupView target;

  private View qmuiCancleClickView;
  private View qmuiSubmitClickView;
  private View ivCloseClickView;

  public ReportedRecordPopupView_ViewBinding(ReportedRecordPopupView target) {
    // The popup is its own root view, so it is passed as both the target and the lookup source.
    this(target, target);
  }

  public ReportedRecordPopupView_ViewBinding(final ReportedRecordPopupView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvContent is looked up as an EditText, matching its declared type on the popup.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    // The view is kept in qmuiCancleClickView so unbind can later detach the listener set on the
    // next lines.
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    qmuiCancleClickView = view;
    // Every clickable view gets its own debouncing listener, so a quick double tap on submit is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_submit, "field 'qmuiSubmit' and method 'onViewClicked'");
    target.qmuiSubmit = Utils.castView(view, R.id.qmui_submit, "field 'qmuiSubmit'", QMUIRoundLinearLayout.class);
    qmuiSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price field and total label take no clicks, so they are only looked up and cast.
    target.etCompanyPrice = Utils.findRequiredViewAsType(source, R.id.et_company_price, "field 'etCompanyPrice'", EditText.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportedRecordPopupView target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.qmuiCancle = null;
    target.qmuiSubmit = null;
    target.ivClose = null;
    target.etCompanyPrice = null;
    target.tvAllPrice = null;

    // Detaching the listeners releases the views' references to this binding and to the popup.
    qmuiCancleClickView.setOnClickListener(null);
    qmuiCancleClickView = null;
    qmuiSubmitClickView.setOnClickListener(null);
    qmuiSubmitClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
