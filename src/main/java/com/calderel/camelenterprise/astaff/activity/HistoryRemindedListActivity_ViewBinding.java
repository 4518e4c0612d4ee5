/*
 * Binds six views of HistoryRemindedListActivity, including its SmartRefreshLayout, to their
 * fields by resource id, and sets them back to null in unbind. The one-argument constructor
 * searches the window's decor view, so the layout must be set beforehand. Each lookup throws if
 * the id is absent or has an incompatible type, and a second unbind call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class HistoryRemindedListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that the bindings were cleared.
   */
  private HistoryRemindedListActivity target;

  public HistoryRemindedListActivity_ViewBinding(HistoryRemindedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryRemindedListActivity_ViewBinding(HistoryRemindedListActivity target, View source
      ) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    // The refresh layout is looked up by its camel-case id refreshLayout, unlike the underscore
    // ids above.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRemindedListActivity target = this.target;
    // Reject repeated unbind calls instead of silently nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;
  }
}
