/*
 * Connects StaffListActivity's @BindView fields and its @OnClick handler to views found under a
 * root view, and undoes both in unbind. The constructor looks up each view by id and assigns it to
 * the matching activity field. The six clickable views also get a listener that forwards to
 * onViewClicked, and they are kept in private fields so unbind can detach those listeners.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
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

public class StaffListActivity_ViewBinding implements Unbinder {
  private StaffListActivity target;

  /**
   * Each of these six fields holds one clickable view, so unbind can remove its listener.
   */
  private View view7f0905bc;

  private View view7f0903f3;

  private View view7f0903fd;

  private View view7f090406;

  private View view7f0905e9;

  private View view7f090702;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * lookups will fail.
   */
  public StaffListActivity_ViewBinding(StaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup's description string names the field, and the method where one exists. ButterKnife
   * puts that text in the error it raises when a required view id is missing or has the wrong
   * type.
   */
  public StaffListActivity_ViewBinding(final StaffListActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // Debouncing drops a rapid repeat tap before it reaches the handler. All six listeners call
    // the same onViewClicked, which then chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_department, "field 'qmuiDepartment' and method 'onViewClicked'");
    target.qmuiDepartment = Utils.castView(view, R.id.qmui_department, "field 'qmuiDepartment'", QMUIRoundLinearLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuardState = Utils.findRequiredViewAsType(source, R.id.tv_guard_state, "field 'tvGuardState'", TextView.class);
    target.ivGuardState = Utils.findRequiredViewAsType(source, R.id.iv_guard_state, "field 'ivGuardState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_guard_state, "field 'qmuiGuardState' and method 'onViewClicked'");
    target.qmuiGuardState = Utils.castView(view, R.id.qmui_guard_state, "field 'qmuiGuardState'", QMUIRoundLinearLayout.class);
    view7f0903fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnTheJobState = Utils.findRequiredViewAsType(source, R.id.tv_on_the_job_state, "field 'tvOnTheJobState'", TextView.class);
    target.ivOnTheJobState = Utils.findRequiredViewAsType(source, R.id.iv_on_the_job_state, "field 'ivOnTheJobState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_on_the_job_state, "field 'qmuiOnTheJobState' and method 'onViewClicked'");
    target.qmuiOnTheJobState = Utils.castView(view, R.id.qmui_on_the_job_state, "field 'qmuiOnTheJobState'", QMUIRoundLinearLayout.class);
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are bound last and have no click handler.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Can run only once. A second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    StaffListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after it is unbound.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvDepartment = null;
    target.ivDepartment = null;
    target.qmuiDepartment = null;
    target.tvGuardState = null;
    target.ivGuardState = null;
    target.qmuiGuardState = null;
    target.tvOnTheJobState = null;
    target.ivOnTheJobState = null;
    target.qmuiOnTheJobState = null;
    target.tvAll = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaches every click listener, so a late tap cannot call onViewClicked on the unbound
    // activity.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
