/*
 * Binds the sale-room popup's views to its fields and sends their clicks to the popup's
 * onViewClicked handlers, then undoes that in unbind. The constructor looks up each view by id in
 * the source view, casts it to the field's type and assigns it on the target. The five clickable
 * views are also kept here so unbind can later detach their listeners. The constructor must run
 * first, and unbind may run only once; a second call throws because target is already cleared.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class SaleroomPopupView_ViewBinding implements Unbinder {
  private SaleroomPopupView target;

  /**
   * Held only so unbind can clear their click listeners; the target's own fields are nulled
   * separately.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View qmuiCancleView;
  private View qmuiSearchView;
  private View ivCloseView;

  public SaleroomPopupView_ViewBinding(SaleroomPopupView target) {
    // The popup is its own view root, so it serves as both the binding target and the source
    // searched for ids.
    this(target, target);
  }

  public SaleroomPopupView_ViewBinding(final SaleroomPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops a tap that arrives right after an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views only get field assignment and no click listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    qmuiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_search, "field 'qmuiSearch' and method 'onViewClicked'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_search, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    qmuiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose', method 'onViewClicked', and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The close icon runs both handlers in order: first the no-argument onViewClicked, then the
    // one taking the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleroomPopupView target = this.target;
    // The target is copied to a local and the field is nulled first, so a repeated unbind fails
    // fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvName = null;
    target.tvSell = null;
    target.qmuiCancle = null;
    target.qmuiSearch = null;
    target.ivClose = null;

    // Removing the listeners drops their references to the popup, since each anonymous listener
    // holds the target.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    qmuiCancleView.setOnClickListener(null);
    qmuiCancleView = null;
    qmuiSearchView.setOnClickListener(null);
    qmuiSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
