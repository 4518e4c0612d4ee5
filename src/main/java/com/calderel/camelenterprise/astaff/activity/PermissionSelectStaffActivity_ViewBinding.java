/*
 * Connects PermissionSelectStaffActivity's annotated fields to its layout's views. Taps on both
 * the right-hand title text and the select-all layout go to the activity's single onClick(View).
 * The constructor finds each view by id under the root and fails if one is missing or of the wrong
 * type. unbind clears the fields and both listeners.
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

public class PermissionSelectStaffActivity_ViewBinding implements Unbinder {
  private PermissionSelectStaffActivity target;

  private View titleRightNameView;

  private View qmuiLlAllView;

  public PermissionSelectStaffActivity_ViewBinding(PermissionSelectStaffActivity target) {
    // The window decor view serves as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSelectStaffActivity_ViewBinding(final PermissionSelectStaffActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // Both clickable views pass the tapped view itself, p0, to onClick, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // Kept so that unbind can remove this listener after the target's field has been nulled.
    titleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_ll_all, "field 'qmuiLlAll' and method 'onClick'");
    target.qmuiLlAll = Utils.castView(view, R.id.qmui_ll_all, "field 'qmuiLlAll'", QMUIRoundLinearLayout.class);
    qmuiLlAllView = view;
    // Debounced like the title tap, so a quick double tap on select-all is taken once rather than
    // selecting all rows and then clearing them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    PermissionSelectStaffActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvTips = null;
    target.ivState = null;
    target.qmuiLlAll = null;
    target.rvView = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    qmuiLlAllView.setOnClickListener(null);
    qmuiLlAllView = null;
  }
}
