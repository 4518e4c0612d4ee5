/*
 * Connects the price list activity to its layout. The constructor looks up each bound view by id
 * and stores it in the activity's fields. It gives the title image and the two search buttons
 * debounced listeners that call the activity's onClick. unbind reverses this by clearing the
 * fields and detaching those listeners, and it may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ClientExportationPriceListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private ClientExportationPriceListActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View titleRightImageView;

  private View tvAllView;

  private View tvSearchView;

  public ClientExportationPriceListActivity_ViewBinding(
      ClientExportationPriceListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ClientExportationPriceListActivity_ViewBinding(
      final ClientExportationPriceListActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // findRequiredView fails with the quoted description when the id is missing. The plain view is
    // kept before casting because it also carries the click listener.
    View view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it just handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchProductName = Utils.findRequiredViewAsType(source, R.id.et_search_product_name, "field 'etSearchProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientExportationPriceListActivity target = this.target;
    // A second unbind throws here instead of failing later on the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.etSearchName = null;
    target.tvAll = null;
    target.etSearchProductName = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
