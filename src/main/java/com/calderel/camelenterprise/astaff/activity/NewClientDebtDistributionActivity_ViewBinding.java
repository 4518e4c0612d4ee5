/*
 * Fills each annotated view field of the debt activity from a root view, matching each field to
 * its view by id, and clears those fields again on unbind. The short constructor uses the window's
 * decor view as the root. The required lookups throw if a view is missing or has the wrong type,
 * so the layout must contain every id used here. The start-time and search views both send clicks
 * to the activity's onClick, which chooses what to do by the view's id. unbind can succeed only
 * once, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shanghai.flexiblelibrary.SyncHorizontalScrollView;
import com.calderel.camelenterprise.R;

public class NewClientDebtDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and that is how a second unbind is detected.
   */
  private NewClientDebtDistributionActivity target;

  /**
   * Holds the two clickable views so unbind can remove their click listeners.
   */
  private View view7f09073c;

  private View view7f090702;

  public NewClientDebtDistributionActivity_ViewBinding(
      NewClientDebtDistributionActivity target) {
    // The whole window's views serve as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public NewClientDebtDistributionActivity_ViewBinding(final NewClientDebtDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The view is looked up once and then cast, so the same instance fills the field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09073c = view;
    // The debouncing listener ignores taps that follow each other too quickly, then passes the
    // view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'tvKeywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvDiscountSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_sell_price, "field 'tvDiscountSellPrice'", TextView.class);
    target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    target.tvTableTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_0, "field 'tvTableTitle0'", TextView.class);
    target.tvTableTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_1, "field 'tvTableTitle1'", TextView.class);
    target.tvTableTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_2, "field 'tvTableTitle2'", TextView.class);
    target.tvTableTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_3, "field 'tvTableTitle3'", TextView.class);
    target.mergeSales = Utils.findRequiredViewAsType(source, R.id.merge_sales, "field 'mergeSales'", LinearLayout.class);
    target.rightTitleContainer = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'rightTitleContainer'", LinearLayout.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.pull_refresh_scroll = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pull_refresh_scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvTableTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_4, "field 'tvTableTitle4'", TextView.class);
    target.tvTableTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_5, "field 'tvTableTitle5'", TextView.class);
  }

  @Override
  public void unbind() {
    NewClientDebtDistributionActivity target = this.target;
    // The target is cleared before the fields are, so any later call fails here and does not touch
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its views, and any later use of them fails
    // straight away.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.tvKeywords = null;
    target.tvSearch = null;
    target.tvSellPrice = null;
    target.tvDiscountSellPrice = null;
    target.tvTableTitleLeft = null;
    target.tvTableTitle0 = null;
    target.tvTableTitle1 = null;
    target.tvTableTitle2 = null;
    target.tvTableTitle3 = null;
    target.mergeSales = null;
    target.rightTitleContainer = null;
    target.mTitleHorScv = null;
    target.mLeftListView = null;
    target.mRightListView = null;
    target.mContentHorScv = null;
    target.pull_refresh_scroll = null;
    target.refreshLayout = null;
    target.llNodata = null;
    target.tvTableTitle4 = null;
    target.tvTableTitle5 = null;

    // Removing the listeners breaks the path from the views back to the activity, so a tap after
    // unbind does nothing.
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
