/*
 * Connects the inventory activity's annotated fields to the views in its layout, routes clicks on
 * four of them to onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * searches the activity window's decor view. Each required lookup fails if the id is missing or
 * the view has the wrong type. The four clickable views are kept in fields so that unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ProductInventoryBusinessActivity_ViewBinding implements Unbinder {
  private ProductInventoryBusinessActivity target;

  /**
   * Kept so that unbind can detach the click listener from title_right_name. The next three fields
   * do the same for the sort, condition and type views.
   */
  private View view7f0905bc;

  private View view7f090405;

  private View view7f0903f1;

  private View view7f090421;

  /**
   * The decor view is the search root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public ProductInventoryBusinessActivity_ViewBinding(ProductInventoryBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductInventoryBusinessActivity_ViewBinding(final ProductInventoryBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // Debouncing drops rapid repeat taps. Each of the four listeners forwards the tapped view so
    // that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivNumSort = Utils.findRequiredViewAsType(source, R.id.iv_num_sort, "field 'ivNumSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_num_sort, "field 'qmuiNumSort' and method 'onViewClicked'");
    target.qmuiNumSort = Utils.castView(view, R.id.qmui_num_sort, "field 'qmuiNumSort'", QMUIRoundLinearLayout.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductInventoryBusinessActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.ivNumSort = null;
    target.qmuiNumSort = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;
    target.tvType = null;
    target.ivType = null;
    target.qmuiType = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Listeners are removed from the stored views because each anonymous listener captures target
    // and would keep the activity reachable through the view.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
