/*
 * Wires the four inputs and two round layouts of OrderSearchPopupView to its fields and sends taps
 * on both layouts to onViewClicked. The constructor runs when the popup binds itself. unbind
 * reverses that work by nulling the fields and detaching both listeners, and it throws if called a
 * second time.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class OrderSearchPopupView_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so null here marks bindings that were already released.
   */
  private OrderSearchPopupView target;

  private View qmuiAllView;

  private View qmuiSearchView;

  @UiThread
  public OrderSearchPopupView_ViewBinding(OrderSearchPopupView target) {
    // The popup is both the target and the search root, so every id must come from its own layout.
    this(target, target);
  }

  @UiThread
  public OrderSearchPopupView_ViewBinding(final OrderSearchPopupView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or is not an EditText, so
    // the failure comes at bind time instead of at first use.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qmui_all, "field 'qmuiAll' and method 'onViewClicked'");
    target.qmuiAll = Utils.castView(view, R.id.qmui_all, "field 'qmuiAll'", QMUIRoundLinearLayout.class);
    qmuiAllView = view;
    // Shared handler: onViewClicked receives the tapped view and branches on its id, so the two
    // ids must stay distinct.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_search, "field 'qmuiSearch' and method 'onViewClicked'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_search, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    qmuiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etClientName = null;
    target.etProductName = null;
    target.qmuiAll = null;
    target.qmuiSearch = null;
    target.etProductSpec = null;

    // Detaches the listeners through the kept views because the target's fields are already null.
    qmuiAllView.setOnClickListener(null);
    qmuiAllView = null;
    qmuiSearchView.setOnClickListener(null);
    qmuiSearchView = null;
  }
}
