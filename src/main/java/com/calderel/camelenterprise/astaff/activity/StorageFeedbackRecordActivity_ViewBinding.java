/*
 * Connects StorageFeedbackRecordActivity's view fields to the views found under a root view. It
 * also routes clicks on the activity's two round filter containers to onViewClicked through
 * debouncing listeners. The constructor does every lookup at once. unbind reverses this work by
 * clearing each field and detaching both click listeners, and it can succeed only once per
 * binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class StorageFeedbackRecordActivity_ViewBinding implements Unbinder {
  private StorageFeedbackRecordActivity target;

  private View qmuiConditionSearchView;

  private View qmuiTypeView;

  public StorageFeedbackRecordActivity_ViewBinding(StorageFeedbackRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StorageFeedbackRecordActivity_ViewBinding(final StorageFeedbackRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvConditionSearch = Utils.findRequiredViewAsType(source, R.id.tv_condition_search, "field 'tvConditionSearch'", TextView.class);
    target.ivConditionSearch = Utils.findRequiredViewAsType(source, R.id.iv_condition_search, "field 'ivConditionSearch'", ImageView.class);
    // The view is found first and then cast, so it can be kept in qmuiConditionSearchView for
    // unbind to detach its listener later.
    view = Utils.findRequiredView(source, R.id.qmui_condition_search, "field 'qmuiConditionSearch' and method 'onViewClicked'");
    target.qmuiConditionSearch = Utils.castView(view, R.id.qmui_condition_search, "field 'qmuiConditionSearch'", QMUIRoundLinearLayout.class);
    qmuiConditionSearchView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one burst
    // of taps opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // Follows the same find, cast and store steps as the search container, so unbind can reach
    // this view too.
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StorageFeedbackRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvConditionSearch = null;
    target.ivConditionSearch = null;
    target.qmuiConditionSearch = null;
    target.tvType = null;
    target.ivType = null;
    target.qmuiType = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removes the click listeners, which still refer to the old target, before dropping the saved
    // views.
    qmuiConditionSearchView.setOnClickListener(null);
    qmuiConditionSearchView = null;
    qmuiTypeView.setOnClickListener(null);
    qmuiTypeView = null;
  }
}
