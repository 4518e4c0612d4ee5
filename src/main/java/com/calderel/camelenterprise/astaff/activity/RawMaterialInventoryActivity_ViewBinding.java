/*
 * Binds RawMaterialInventoryActivity's annotated fields to views found under a root view, checking
 * each view's type. It also attaches debounced click listeners to the four clickable views, each
 * forwarding to onViewClicked. unbind undoes this once: it nulls the activity fields, detaches
 * those listeners and drops the kept view references, and a second call throws.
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

public class RawMaterialInventoryActivity_ViewBinding implements Unbinder {
  private RawMaterialInventoryActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View view7f0905bc;

  private View view7f090405;

  private View view7f0903f1;

  private View view7f090421;

  public RawMaterialInventoryActivity_ViewBinding(RawMaterialInventoryActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RawMaterialInventoryActivity_ViewBinding(final RawMaterialInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Found and cast in two steps because the raw view is also kept and given a click listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // A debouncing listener ignores a further click that arrives before the pending one has been
    // handled, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivNumSort = Utils.findRequiredViewAsType(source, R.id.iv_num_sort, "field 'ivNumSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_num_sort, "field 'qmuiNumSort' and method 'onViewClicked'");
    target.qmuiNumSort = Utils.castView(view, R.id.qmui_num_sort, "field 'qmuiNumSort'", QMUIRoundLinearLayout.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInventoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_inventory_money, "field 'tvInventoryMoney'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RawMaterialInventoryActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.ivNumSort = null;
    target.qmuiNumSort = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;
    target.tvType = null;
    target.ivType = null;
    target.qmuiType = null;
    target.tvInventoryMoney = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous click
    // handlers.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
