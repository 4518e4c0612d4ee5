/*
 * Binds the title bar, rating bar, list and refresh layout of PlantEvaluateActivity to its fields
 * and sends clicks on the ll_want_evaluate row to its no-argument onViewClicked. Views are found
 * under a root view and cast to each field's type, and the clickable row is also kept here so
 * unbind can detach its listener. unbind clears all fields and may run only once.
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
import com.calderel.camelenterprise.view.SimpleRatingBar;

public class PlantEvaluateActivity_ViewBinding implements Unbinder {
  private PlantEvaluateActivity target;

  /**
   * Held only so that unbind can remove the click listener this view carries.
   */
  private View view7f09031b;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public PlantEvaluateActivity_ViewBinding(PlantEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlantEvaluateActivity_ViewBinding(final PlantEvaluateActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.spRatingBar = Utils.findRequiredViewAsType(source, R.id.sp_rating_bar, "field 'spRatingBar'", SimpleRatingBar.class);
    View view;
    // Every lookup is required and throws if the id is missing or the view is of another class.
    // This row is found as a plain view and then cast, so the same view gets both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_want_evaluate, "field 'llWantEvaluate' and method 'onViewClicked'");
    target.llWantEvaluate = Utils.castView(view, R.id.ll_want_evaluate, "field 'llWantEvaluate'", LinearLayout.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // teardown.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.spRatingBar = null;
    target.llWantEvaluate = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener captures the activity, so detaching it keeps a view that outlives the binding
    // from holding the activity.
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
