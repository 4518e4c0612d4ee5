/*
 * Binds AddClientRecordActivity's view fields from a layout root and wires the title-right text
 * and the "all" button to onViewClicked through debouncing click listeners. The two clickable
 * views are kept in fields so that unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class AddClientRecordActivity_ViewBinding implements Unbinder {
  private AddClientRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View titleRightNameView;

  private View tvAllView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * content.
   */
  public AddClientRecordActivity_ViewBinding(AddClientRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClientRecordActivity_ViewBinding(final AddClientRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Fetched as a plain View first so that the same instance can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after a previous one, which
    // prevents double submits or double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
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
  public void unbind() {
    AddClientRecordActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvAll = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
