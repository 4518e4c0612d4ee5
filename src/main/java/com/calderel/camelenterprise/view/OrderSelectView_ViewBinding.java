/*
 * Binds the nine view fields of OrderSelectView to children of a source view and routes clicks on
 * the three rounded buttons to onViewClicked. The constructor looks each view up by id, failing
 * when one is absent or of the wrong type, and keeps the three clickable views so unbind can clear
 * their listeners. unbind then nulls every bound field and may run only once per binding.
 */
package com.calderel.camelenterprise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class OrderSelectView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrderSelectView target;

  private View qmuiStateView;

  private View qmuiConditionView;

  private View qmuiSortView;

  /**
   * Uses the target itself as the view searched for children, matching how OrderSelectView binds
   * its inflated layout.
   */
  public OrderSelectView_ViewBinding(OrderSelectView target) {
    this(target, target);
  }

  public OrderSelectView_ViewBinding(final OrderSelectView target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // Looked up once and used for both the field and the click listener, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onViewClicked'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks arriving together, then
    // forwards the clicked view, whose id onViewClicked uses to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    qmuiConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_sort, "field 'qmuiSort' and method 'onViewClicked'");
    target.qmuiSort = Utils.castView(view, R.id.qmui_sort, "field 'qmuiSort'", QMUIRoundLinearLayout.class);
    qmuiSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSelectView target = this.target;
    // Throws on a repeated call because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivState = null;
    target.qmuiState = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;
    target.tvSort = null;
    target.ivSort = null;
    target.qmuiSort = null;

    // Removing each listener drops its captured reference to the target, so the view can be
    // released.
    qmuiStateView.setOnClickListener(null);
    qmuiStateView = null;
    qmuiConditionView.setOnClickListener(null);
    qmuiConditionView = null;
    qmuiSortView.setOnClickListener(null);
    qmuiSortView = null;
  }
}
