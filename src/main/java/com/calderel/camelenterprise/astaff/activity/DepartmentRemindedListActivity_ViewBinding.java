/*
 * Binds the reminded-list activity's title-bar views, list and refresh layout by id. The two title
 * icons get debounced click listeners that call the activity's onClick. The constructor must run
 * after the layout is inflated. unbind nulls the fields and detaches both listeners, and it throws
 * on a second call.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class DepartmentRemindedListActivity_ViewBinding implements Unbinder {
  private DepartmentRemindedListActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity's field has been nulled.
   */
  private View titleRightImageOneBoundView;

  private View titleRightImageBoundView;

  public DepartmentRemindedListActivity_ViewBinding(DepartmentRemindedListActivity target) {
    // The decor view is the search root, so a lookup fails unless the content view has already
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentRemindedListActivity_ViewBinding(
      final DepartmentRemindedListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onClick'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    titleRightImageOneBoundView = view;
    // Rapid repeated taps reach onClick once, because the debouncing listener drops clicks while
    // an earlier one is pending in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // rvView and refreshLayout are only stored, with no listener.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentRemindedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaching the listeners releases the activity, which the anonymous listeners capture.
    titleRightImageOneBoundView.setOnClickListener(null);
    titleRightImageOneBoundView = null;
    titleRightImageBoundView.setOnClickListener(null);
    titleRightImageBoundView = null;
  }
}
