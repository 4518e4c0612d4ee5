/*
 * Binds ApproveGroupSelecUseActivity's five annotated view fields to views found under a root
 * view, and unbind clears them again; no click listeners are attached here.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ApproveGroupSelecUseActivity_ViewBinding implements Unbinder {
  private ApproveGroupSelecUseActivity target;

  @UiThread
  public ApproveGroupSelecUseActivity_ViewBinding(ApproveGroupSelecUseActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout; a missing id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveGroupSelecUseActivity_ViewBinding(ApproveGroupSelecUseActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveGroupSelecUseActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
  }
}
