/*
 * Binds the views of ProductionRemindRawSettingActivity's layout into its fields and sends clicks
 * on the title-bar right text and on tv_all to the activity's onClick. The two-argument
 * constructor does every lookup against one root view. unbind later nulls each field it set and
 * detaches both click listeners, so it may run only once after construction.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ProductionRemindRawSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ProductionRemindRawSettingActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View titleRightNameClickView;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View tvAllClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public ProductionRemindRawSettingActivity_ViewBinding(ProductionRemindRawSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductionRemindRawSettingActivity_ViewBinding(final ProductionRemindRawSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Looked up as a plain View first, because the same reference is cast into the field, saved
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameClickView = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to onClick; both views share that handler, so onClick must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
    target.etRawSer = Utils.findRequiredViewAsType(source, R.id.et_raw_ser, "field 'etRawSer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductionRemindRawSettingActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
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

    // Removing the listeners drops the anonymous classes' hold on the activity.
    titleRightNameClickView.setOnClickListener(null);
    titleRightNameClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
  }
}
