/*
 * Connects AnimalHeatRecoreActivity's annotated fields to the views in its layout and routes
 * clicks on the two tab containers to onViewClicked. The constructor looks up each view by id in
 * the given root and assigns it to the activity. unbind reverses this by nulling the fields and
 * removing the click listeners, and it can run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class AnimalHeatRecoreActivity_ViewBinding implements Unbinder {
  private AnimalHeatRecoreActivity target;

  /**
   * The two tab views are kept here so unbind can still remove their listeners after the
   * activity's fields have been cleared.
   */
  private View llNormalView;

  private View llAbnormalView;

  @UiThread
  public AnimalHeatRecoreActivity_ViewBinding(AnimalHeatRecoreActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalHeatRecoreActivity_ViewBinding(final AnimalHeatRecoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.viewNormal = Utils.findRequiredView(source, R.id.view_normal, "field 'viewNormal'");
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'llNormal' and method 'onViewClicked'");
    target.llNormal = Utils.castView(view, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    llNormalView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a fast
    // double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.viewAbnormal = Utils.findRequiredView(source, R.id.view_abnormal, "field 'viewAbnormal'");
    view = Utils.findRequiredView(source, R.id.ll_abnormal, "field 'llAbnormal' and method 'onViewClicked'");
    target.llAbnormal = Utils.castView(view, R.id.ll_abnormal, "field 'llAbnormal'", LinearLayout.class);
    llAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalHeatRecoreActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on already nulled
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvNormal = null;
    target.viewNormal = null;
    target.llNormal = null;
    target.tvAbnormal = null;
    target.viewAbnormal = null;
    target.llAbnormal = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listener classes' reference to the activity.
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llAbnormalView.setOnClickListener(null);
    llAbnormalView = null;
  }
}
