/*
 * Connects SelectProductActivity's view fields to views found by id under a root view. It routes
 * clicks on the condition bar and the save button to onViewClicked through debounced listeners.
 * unbind undoes every binding, detaches both listeners, and may be called only once.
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

public class SelectProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SelectProductActivity target;

  /**
   * The raw view is kept so that unbind can remove the click listener set on it.
   */
  private View qmuiConditionView;

  private View tvSaveView;

  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout and the
    // field types must stay in step.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    // The view is found and cast in two steps because the uncast view is also stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    qmuiConditionView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // save runs the save logic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvSave = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity through target.
    qmuiConditionView.setOnClickListener(null);
    qmuiConditionView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
