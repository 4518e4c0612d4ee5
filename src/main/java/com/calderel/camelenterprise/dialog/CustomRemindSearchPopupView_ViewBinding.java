/*
 * Binds a CustomRemindSearchPopupView's views to its fields and click handlers, and later undoes
 * that binding. The constructor looks up each view under source and stores it in the target's
 * field. For each clickable view it also keeps the view in a private field and installs a
 * debouncing click listener that forwards to the target's onViewClicked. unbind may run only once:
 * it clears the target's fields, then detaches the installed listeners through the kept views.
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

public class CustomRemindSearchPopupView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private CustomRemindSearchPopupView target;

  /**
   * Kept so unbind can remove the click listener set on the start-time view; the other View fields
   * below do the same for their own views.
   */
  private View view7f09073c;

  private View view7f09065b;

  private View view7f0903ed;

  private View view7f09040b;

  private View view7f090225;

  /**
   * Binds using the popup itself as the root in which views are searched.
   */
  public CustomRemindSearchPopupView_ViewBinding(CustomRemindSearchPopupView target) {
    this(target, target);
  }

  public CustomRemindSearchPopupView_ViewBinding(CustomRemindSearchPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent under
    // source, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09073c = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound as fields only; they get no click listener and so need no
    // listener removal in unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_search, "field 'qmuiSearch' and method 'onViewClicked'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_search, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon is tied to two handlers: the no-argument onViewClicked runs first, then
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose', method 'onViewClicked', and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090225 = view;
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
    CustomRemindSearchPopupView target = this.target;
    // A second unbind call throws here instead of going on to the kept views, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvName = null;
    target.tvPoint = null;
    target.tvSell = null;
    target.qmuiCancle = null;
    target.qmuiSearch = null;
    target.ivClose = null;

    // Removing the listeners means the views no longer hold the target through the anonymous
    // listener objects.
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
