/*
 * Binds six views of DebtClientActivity's layout into its fields and clears them again.
 * Construction looks each view up under the given root by id and casts it to the field's type, so
 * a missing or wrongly typed view fails at bind time instead of later. Unbind releases the
 * activity and can run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class DebtClientActivity_ViewBinding implements Unbinder {
  private DebtClientActivity target;

  /**
   * With only the activity given, its window's decor view is the search root, so the activity must
   * already have its content view set.
   */
  public DebtClientActivity_ViewBinding(DebtClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DebtClientActivity_ViewBinding(DebtClientActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message string, so a failure points at the view that is
    // missing or has the wrong type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it means any later unbind finds null and throws, rather than
    // nulling the fields a second time.
    DebtClientActivity target = this.target;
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
