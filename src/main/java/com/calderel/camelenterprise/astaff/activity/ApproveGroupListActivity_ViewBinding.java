/*
 * Binds ApproveGroupListActivity's annotated view fields by looking each id up under a root view.
 * It also attaches a click listener on title_right_name that calls the activity's onClick. unbind
 * reverses this by clearing the fields and the listener, and it rejects a second call.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ApproveGroupListActivity_ViewBinding implements Unbinder {
  private ApproveGroupListActivity target;

  private View view7f0905bc;

  @UiThread
  public ApproveGroupListActivity_ViewBinding(ApproveGroupListActivity target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // in the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveGroupListActivity_ViewBinding(final ApproveGroupListActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The required lookups throw if an id is missing, and the quoted description names the field
    // in the error message.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    view7f0905bc = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveGroupListActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listener releases its reference to the activity.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
