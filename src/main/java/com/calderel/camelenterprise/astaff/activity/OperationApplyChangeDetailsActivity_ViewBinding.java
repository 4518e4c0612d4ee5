/*
 * Connects the details activity's annotated fields to views found under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup throws an exception naming the field if the id is absent or the view has
 * another type.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OperationApplyChangeDetailsActivity_ViewBinding implements Unbinder {
  private OperationApplyChangeDetailsActivity target;

  public OperationApplyChangeDetailsActivity_ViewBinding(OperationApplyChangeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationApplyChangeDetailsActivity_ViewBinding(OperationApplyChangeDetailsActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the string argument only feeds the error message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYsSp = Utils.findRequiredViewAsType(source, R.id.tv_ys_sp, "field 'tvYsSp'", TextView.class);
    target.tvZjSp = Utils.findRequiredViewAsType(source, R.id.tv_zj_sp, "field 'tvZjSp'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationApplyChangeDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no reference to the views after unbinding.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvDesc = null;
    target.tvYsSp = null;
    target.tvZjSp = null;
    target.tvTime = null;
  }
}
