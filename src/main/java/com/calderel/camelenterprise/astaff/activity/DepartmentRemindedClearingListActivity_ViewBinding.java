/*
 * Binds the reminded clearing-list activity's fields to views found under a root view. Clicks on
 * five of those views go to the activity's single onClick method. The constructor looks up each
 * view by id and stores it in the activity; for clickable views it also keeps its own reference
 * and attaches a debouncing listener. unbind nulls every activity field and then detaches those
 * listeners, so it must follow a completed bind and may run only once.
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

public class DepartmentRemindedClearingListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private DepartmentRemindedClearingListActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view and remove its
   * listener after that field is nulled.
   */
  private View titleRightImageOneBoundView;

  private View titleRightImageBoundView;

  private View qmuiYaerBoundView;

  private View tvAllBoundView;

  private View tvHistoryBoundView;

  public DepartmentRemindedClearingListActivity_ViewBinding(
      DepartmentRemindedClearingListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentRemindedClearingListActivity_ViewBinding(
      final DepartmentRemindedClearingListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent from the layout or
    // the view has another type. A layout change that drops or retypes one of these ids therefore
    // fails here at bind time, not later in the activity.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onClick'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    titleRightImageOneBoundView = view;
    // The debouncing listener drops a click that arrives while an earlier click from such a
    // listener is still pending in the same frame, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // qmuiYaer is both stored and clickable. Its click goes to the same onClick as the title icons
    // and the tabs, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.qmui_yaer, "field 'qmuiYaer' and method 'onClick'");
    target.qmuiYaer = Utils.castView(view, R.id.qmui_yaer, "field 'qmuiYaer'", QMUIRoundLinearLayout.class);
    qmuiYaerBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These remaining views are only stored, with no listener attached.
    target.llZtd = Utils.findRequiredViewAsType(source, R.id.ll_ztd, "field 'llZtd'", LinearLayout.class);
    target.llYjs = Utils.findRequiredViewAsType(source, R.id.ll_yjs, "field 'llYjs'", LinearLayout.class);
    target.llDjs = Utils.findRequiredViewAsType(source, R.id.ll_djs, "field 'llDjs'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentRemindedClearingListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvYear = null;
    target.qmuiYaer = null;
    target.tvAll = null;
    target.tvHistory = null;
    target.llZtd = null;
    target.llYjs = null;
    target.llDjs = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes that capture it.
    titleRightImageOneBoundView.setOnClickListener(null);
    titleRightImageOneBoundView = null;
    titleRightImageBoundView.setOnClickListener(null);
    titleRightImageBoundView = null;
    qmuiYaerBoundView.setOnClickListener(null);
    qmuiYaerBoundView = null;
    tvAllBoundView.setOnClickListener(null);
    tvAllBoundView = null;
    tvHistoryBoundView.setOnClickListener(null);
    tvHistoryBoundView = null;
  }
}
