/*
 * Connects the views of a ProductInventoryActivity's layout to that activity's fields and sends
 * clicks on four of them to its onViewClicked method. The constructor finds each view by resource
 * id under the source view and casts it to the field's type. The ButterKnife Utils lookups throw
 * if a view is missing or has the wrong type, using the quoted field description in the message.
 * The four clickable views are also kept in this object so unbind can detach their listeners.
 * After unbind, the activity's bound view fields are null and a second unbind call throws.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ProductInventoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ProductInventoryActivity target;

  /**
   * The same view as target.titleRightName, kept so unbind can remove its click listener after the
   * activity's field is cleared.
   */
  private View titleRightNameView;

  private View qmuiNumSortView;

  private View qmuiConditionView;

  private View qmuiTypeView;

  public ProductInventoryActivity_ViewBinding(ProductInventoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductInventoryActivity_ViewBinding(final ProductInventoryActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Uses findRequiredView and then castView, not findRequiredViewAsType, because the uncast view
    // is also stored and given a listener; the description names both the field and the method so
    // a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener suppresses repeated clicks in quick succession. All four clickable
    // views call the same onViewClicked, so the activity must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivNumSort = Utils.findRequiredViewAsType(source, R.id.iv_num_sort, "field 'ivNumSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_num_sort, "field 'qmuiNumSort' and method 'onViewClicked'");
    target.qmuiNumSort = Utils.castView(view, R.id.qmui_num_sort, "field 'qmuiNumSort'", QMUIRoundLinearLayout.class);
    qmuiNumSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    qmuiConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onViewClicked'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    qmuiTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInventoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_inventory_money, "field 'tvInventoryMoney'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so that the field can be cleared before the activity's
    // fields are nulled.
    ProductInventoryActivity target = this.target;
    // Calling unbind twice reaches this check with a null target and fails instead of clearing the
    // views again.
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
    target.tvInventoryMoney = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Removing each listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    qmuiNumSortView.setOnClickListener(null);
    qmuiNumSortView = null;
    qmuiConditionView.setOnClickListener(null);
    qmuiConditionView = null;
    qmuiTypeView.setOnClickListener(null);
    qmuiTypeView = null;
  }
}
