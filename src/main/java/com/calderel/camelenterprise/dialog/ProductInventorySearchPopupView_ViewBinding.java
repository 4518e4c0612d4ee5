/*
 * Wires ProductInventorySearchPopupView's views by id and routes clicks on both round layouts to
 * its onViewClicked. The required lookups throw if an id is absent from the inflated layout.
 * unbind undoes both the field assignments and the listeners.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class ProductInventorySearchPopupView_ViewBinding implements Unbinder {
  private ProductInventorySearchPopupView target;

  private View qmuiAllClickView;
  private View qmuiSearchClickView;

  public ProductInventorySearchPopupView_ViewBinding(ProductInventorySearchPopupView target) {
    // The popup is its own root view, so it serves as both the target and the lookup source.
    this(target, target);
  }

  public ProductInventorySearchPopupView_ViewBinding(final ProductInventorySearchPopupView target,
      View source) {
    this.target = target;

    View view;
    target.etInventoryName = Utils.findRequiredViewAsType(source, R.id.et_inventory_name, "field 'etInventoryName'", EditText.class);
    target.etSeries = Utils.findRequiredViewAsType(source, R.id.et_series, "field 'etSeries'", EditText.class);
    // The view is found once, cast into the field, and also kept in qmuiAllClickView so unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.qmui_all, "field 'qmuiAll' and method 'onViewClicked'");
    target.qmuiAll = Utils.castView(view, R.id.qmui_all, "field 'qmuiAll'", QMUIRoundLinearLayout.class);
    qmuiAllClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap reports only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_search, "field 'qmuiSearch' and method 'onViewClicked'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_search, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    qmuiSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInventorySearchPopupView target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInventoryName = null;
    target.etSeries = null;
    target.qmuiAll = null;
    target.qmuiSearch = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // popup.
    qmuiAllClickView.setOnClickListener(null);
    qmuiAllClickView = null;
    qmuiSearchClickView.setOnClickListener(null);
    qmuiSearchClickView = null;
  }
}
