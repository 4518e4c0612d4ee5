/*
 * Fills the activity's view fields with views found by id under a root view, and routes taps on
 * the right title and on tv_all to the activity's onClick. unbind later clears those fields and
 * listeners. Every lookup is required, so a layout that lacks any of these ids fails while this
 * object is being constructed rather than at first use.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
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

public class MyWorekerReportRawSettingActivity_ViewBinding implements Unbinder {
  private MyWorekerReportRawSettingActivity target;

  private View titleRightNameView;

  private View tvAllView;

  @UiThread
  public MyWorekerReportRawSettingActivity_ViewBinding(MyWorekerReportRawSettingActivity target) {
    // Uses the window's decor view as the search root, so it can only run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorekerReportRawSettingActivity_ViewBinding(final MyWorekerReportRawSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Found first as a plain View so that the same instance can be cast into the field and also
    // kept for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
    target.etRawSer = Utils.findRequiredViewAsType(source, R.id.et_raw_ser, "field 'etRawSer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorekerReportRawSettingActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etRawName = null;
    target.etRawSer = null;
    target.tvAll = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
