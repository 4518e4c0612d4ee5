/*
 * Connects DebtRefundRecordActivity's fields to its layout views and routes clicks on the title
 * bar's right text to the activity's onViewClicked. That one view is also kept in view7f0905bc, so
 * unbind can detach its click listener as well as null the six fields.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class DebtRefundRecordActivity_ViewBinding implements Unbinder {
  private DebtRefundRecordActivity target;

  /**
   * Holds the clickable view only so that unbind can remove its listener.
   */
  private View view7f0905bc;

  /**
   * The decor view is the search root here, so the activity's content view must already be set.
   */
  public DebtRefundRecordActivity_ViewBinding(DebtRefundRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DebtRefundRecordActivity_ViewBinding(final DebtRefundRecordActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The view is looked up untyped first, so the same instance can both be cast into the field
    // and get the listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DebtRefundRecordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
