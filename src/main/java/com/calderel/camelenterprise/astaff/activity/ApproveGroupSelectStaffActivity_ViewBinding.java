/*
 * Binds ApproveGroupSelectStaffActivity's views in ButterKnife style. It looks up each view by id
 * in a source view, assigns it to the activity's field, and sends clicks on title_right_name and
 * qmui_ll_all to the activity's onClick. Those two views are kept so that unbind can detach their
 * listeners. unbind clears every field and works only once.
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
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ApproveGroupSelectStaffActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ApproveGroupSelectStaffActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewTitleRightName;

  private View viewQmuiLlAll;

  /**
   * Searches the activity's decor view, so the ids are looked up across the whole window.
   */
  public ApproveGroupSelectStaffActivity_ViewBinding(ApproveGroupSelectStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveGroupSelectStaffActivity_ViewBinding(final ApproveGroupSelectStaffActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    viewTitleRightName = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap on
    // confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_ll_all, "field 'qmuiLlAll' and method 'onClick'");
    target.qmuiLlAll = Utils.castView(view, R.id.qmui_ll_all, "field 'qmuiLlAll'", QMUIRoundLinearLayout.class);
    viewQmuiLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    ApproveGroupSelectStaffActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.ivState = null;
    target.qmuiLlAll = null;
    target.rvView = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
    viewQmuiLlAll.setOnClickListener(null);
    viewQmuiLlAll = null;
  }
}
