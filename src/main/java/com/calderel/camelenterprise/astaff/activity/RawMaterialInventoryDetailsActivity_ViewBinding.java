/*
 * Connects RawMaterialInventoryDetailsActivity's annotated fields to views looked up by id, and
 * sends clicks on six of those views to onViewClicked. The constructor finds each required view in
 * a source view and casts it to the field's type. For click targets it also keeps the view so the
 * listener can be removed later. unbind clears every field and detaches the six listeners, and it
 * may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class RawMaterialInventoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private RawMaterialInventoryDetailsActivity target;

  /**
   * Each of these six views is kept only so that unbind can remove the listener set on it.
   */
  private View titleRightNameClickView;
  private View llNoDisposeClickView;
  private View llDisposeIngClickView;
  private View tvSelectSupplierClickView;
  private View tvEnteringTimeClickView;
  private View tvSelectWarehouseClickView;

  public RawMaterialInventoryDetailsActivity_ViewBinding(
      RawMaterialInventoryDetailsActivity target) {
    // Uses the window's decor view as the root of the search, so any view in the activity's window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public RawMaterialInventoryDetailsActivity_ViewBinding(
      final RawMaterialInventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view has another
    // type, so a layout that drops an id fails here rather than later.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // A click target is found first as a plain View and then cast, so the same view holds both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameClickView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable task it posts to the view
    // has run. Two quick taps on save therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etMaxInventory = Utils.findRequiredViewAsType(source, R.id.et_max_inventory, "field 'etMaxInventory'", EditText.class);
    target.etMinInventory = Utils.findRequiredViewAsType(source, R.id.et_min_inventory, "field 'etMinInventory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_no_dispose, "field 'llNoDispose' and method 'onViewClicked'");
    target.llNoDispose = Utils.castView(view, R.id.ll_no_dispose, "field 'llNoDispose'", LinearLayout.class);
    llNoDisposeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dispose_ing, "field 'llDisposeIng' and method 'onViewClicked'");
    target.llDisposeIng = Utils.castView(view, R.id.ll_dispose_ing, "field 'llDisposeIng'", LinearLayout.class);
    llDisposeIngClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_dispose, rb_one, rb_two and rg_type get no listener here. Radio changes reach the
    // activity through the listener set in initView.
    target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
    target.etRawSeriesNumber = Utils.findRequiredViewAsType(source, R.id.et_raw_series_number, "field 'etRawSeriesNumber'", EditText.class);
    target.etRawSpec = Utils.findRequiredViewAsType(source, R.id.et_raw_spec, "field 'etRawSpec'", EditText.class);
    target.etRawQuantity = Utils.findRequiredViewAsType(source, R.id.et_raw_quantity, "field 'etRawQuantity'", TextView.class);
    target.etRawUnit = Utils.findRequiredViewAsType(source, R.id.et_raw_unit, "field 'etRawUnit'", EditText.class);
    target.etRawPrice = Utils.findRequiredViewAsType(source, R.id.et_raw_price, "field 'etRawPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    tvSelectSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entering_time, "field 'tvEnteringTime' and method 'onViewClicked'");
    target.tvEnteringTime = Utils.castView(view, R.id.tv_entering_time, "field 'tvEnteringTime'", TextView.class);
    tvEnteringTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRawDesc = Utils.findRequiredViewAsType(source, R.id.et_raw_desc, "field 'etRawDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onViewClicked'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    tvSelectWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target before clearing it, so a second call finds null and throws instead of
    // clearing twice.
    RawMaterialInventoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etMaxInventory = null;
    target.etMinInventory = null;
    target.llNoDispose = null;
    target.llDisposeIng = null;
    target.llDispose = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgType = null;
    target.etRawName = null;
    target.etRawSeriesNumber = null;
    target.etRawSpec = null;
    target.etRawQuantity = null;
    target.etRawUnit = null;
    target.etRawPrice = null;
    target.tvSelectSupplier = null;
    target.tvEnteringTime = null;
    target.etRawDesc = null;
    target.tvSelectWarehouse = null;

    // Each listener is detached before the view reference is dropped, so views that outlive the
    // binding stop calling back into the activity.
    titleRightNameClickView.setOnClickListener(null);
    titleRightNameClickView = null;
    llNoDisposeClickView.setOnClickListener(null);
    llNoDisposeClickView = null;
    llDisposeIngClickView.setOnClickListener(null);
    llDisposeIngClickView = null;
    tvSelectSupplierClickView.setOnClickListener(null);
    tvSelectSupplierClickView = null;
    tvEnteringTimeClickView.setOnClickListener(null);
    tvEnteringTimeClickView = null;
    tvSelectWarehouseClickView.setOnClickListener(null);
    tvSelectWarehouseClickView = null;
  }
}
