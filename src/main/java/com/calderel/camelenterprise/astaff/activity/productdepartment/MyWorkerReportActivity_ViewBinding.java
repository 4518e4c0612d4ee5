/*
 * Butter Knife binding for MyWorkerReportActivity. It finds each required view by id and stores it
 * in the activity's annotated field. It gives the scan icon, the tips icon and the condition box a
 * debouncing click listener that calls onViewClicked. unbind clears those fields and listeners and
 * can run only once.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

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

public class MyWorkerReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later uses null to detect a second call.
   */
  private MyWorkerReportActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View titleRightImageOneView;

  private View titleRightImageView;

  private View qmuiConditionView;

  /**
   * Without an explicit root, the window's decor view is used for all the id lookups.
   */
  public MyWorkerReportActivity_ViewBinding(MyWorkerReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkerReportActivity_ViewBinding(final MyWorkerReportActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception when the id is missing from the layout or the view
    // has the wrong type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // Looked up as a plain View first, because the same reference is needed for both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onViewClicked'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    titleRightImageOneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    qmuiConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWorkerReportActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;

    // Removing the listeners stops these views from keeping a reference back to the activity after
    // unbind.
    titleRightImageOneView.setOnClickListener(null);
    titleRightImageOneView = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    qmuiConditionView.setOnClickListener(null);
    qmuiConditionView = null;
  }
}
