/*
 * Connects the driver list activity to its layout. The constructor looks up each annotated view by
 * id, casts it into the matching activity field, and attaches debounced click listeners to
 * title_right_name and tv_all that forward to onViewClicked. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class DriverManageActivity_ViewBinding implements Unbinder {
  private DriverManageActivity target;

  private View titleRightNameView;

  private View tvAllView;

  @UiThread
  public DriverManageActivity_ViewBinding(DriverManageActivity target) {
    // With no explicit root, views are searched for in the activity window's decor view, so the
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManageActivity_ViewBinding(final DriverManageActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // The clickable view is also kept here so that unbind can remove its listener after the
    // activity's field has been cleared.
    titleRightNameView = view;
    // DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so a quick double tap does not open the add screen twice.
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
    DriverManageActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the work.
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

    // Removing the listeners drops the anonymous listeners, which still hold the activity as
    // target.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
