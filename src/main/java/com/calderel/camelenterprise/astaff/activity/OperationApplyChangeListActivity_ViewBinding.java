/*
 * Binds the list activity's annotated fields to views under a root view and routes taps on the two
 * title-bar icons to the activity's onClick. The two clickable views are also kept in fields of
 * their own, so unbind can remove their listeners after the activity's fields are nulled. The
 * one-argument constructor uses the activity window's decor view as the root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class OperationApplyChangeListActivity_ViewBinding implements Unbinder {
  private OperationApplyChangeListActivity target;

  private View titleRightImageOneView;

  private View titleRightImageView;

  public OperationApplyChangeListActivity_ViewBinding(OperationApplyChangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationApplyChangeListActivity_ViewBinding(OperationApplyChangeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // For a clickable view, the view is found first and cast afterwards, so the same reference can
    // be stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onClick'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    titleRightImageOneView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // rapid double tap does not open two screens or two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationApplyChangeListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Listeners are detached from the kept views, because those views could outlive the binding
    // and would otherwise still call into the activity.
    titleRightImageOneView.setOnClickListener(null);
    titleRightImageOneView = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
  }
}
