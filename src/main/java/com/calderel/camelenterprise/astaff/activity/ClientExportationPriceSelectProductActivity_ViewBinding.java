/*
 * Binds the product-selection screen's layout views into the activity's fields and sends clicks on
 * the condition box and the save text to the activity's onViewClicked. unbind undoes all of it.
 * The one-argument constructor searches under the window's decor view, so the activity's content
 * view must already be set. Each lookup throws through Utils if the id is absent or the view has
 * the wrong type, so layout and field types must stay in step.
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

public class ClientExportationPriceSelectProductActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live. unbind sets it to null, which also marks the
   * bindings as cleared.
   */
  private ClientExportationPriceSelectProductActivity target;

  /**
   * The raw clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View qmuiConditionView;

  private View tvSaveView;

  public ClientExportationPriceSelectProductActivity_ViewBinding(
      ClientExportationPriceSelectProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientExportationPriceSelectProductActivity_ViewBinding(
      final ClientExportationPriceSelectProductActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    // The view both fills a field and receives a click method, so the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.qmui_condition, "field 'qmuiCondition' and method 'onViewClicked'");
    target.qmuiCondition = Utils.castView(view, R.id.qmui_condition, "field 'qmuiCondition'", QMUIRoundLinearLayout.class);
    qmuiConditionView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientExportationPriceSelectProductActivity target = this.target;
    // A second unbind throws instead of silently nulling fields of an activity that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.qmuiCondition = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvSave = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    qmuiConditionView.setOnClickListener(null);
    qmuiConditionView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
