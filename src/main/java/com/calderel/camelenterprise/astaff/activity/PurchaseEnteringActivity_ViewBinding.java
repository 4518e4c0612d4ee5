/*
 * Connects PurchaseEnteringActivity's fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor finds each view by id under the source view, casts it to the
 * field's type and assigns it. It also keeps the four clickable views so that unbind can detach
 * their listeners. unbind clears every field the constructor assigned and every listener it set,
 * and may run only once.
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

public class PurchaseEnteringActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  private PurchaseEnteringActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View rightNameClickView;
  private View supplierClickView;
  private View enteringTimeClickView;
  private View warehouseClickView;

  public PurchaseEnteringActivity_ViewBinding(PurchaseEnteringActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseEnteringActivity_ViewBinding(final PurchaseEnteringActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that names the field if the id is missing from the layout or the view
    // has another type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The lookup and cast are separate steps because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    rightNameClickView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap on save is less likely to send
    // the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method; the activity tells the clicks apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
    target.etRawSeriesNumber = Utils.findRequiredViewAsType(source, R.id.et_raw_series_number, "field 'etRawSeriesNumber'", EditText.class);
    target.etRawSpec = Utils.findRequiredViewAsType(source, R.id.et_raw_spec, "field 'etRawSpec'", EditText.class);
    target.etRawQuantity = Utils.findRequiredViewAsType(source, R.id.et_raw_quantity, "field 'etRawQuantity'", EditText.class);
    target.etRawUnit = Utils.findRequiredViewAsType(source, R.id.et_raw_unit, "field 'etRawUnit'", EditText.class);
    target.etRawPrice = Utils.findRequiredViewAsType(source, R.id.et_raw_price, "field 'etRawPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    supplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entering_time, "field 'tvEnteringTime' and method 'onViewClicked'");
    target.tvEnteringTime = Utils.castView(view, R.id.tv_entering_time, "field 'tvEnteringTime'", TextView.class);
    enteringTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRawDesc = Utils.findRequiredViewAsType(source, R.id.et_raw_desc, "field 'etRawDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onViewClicked'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    warehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseEnteringActivity target = this.target;
    // A second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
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

    // The anonymous listeners hold the activity, so removing them lets the views stop referring to
    // it.
    rightNameClickView.setOnClickListener(null);
    rightNameClickView = null;
    supplierClickView.setOnClickListener(null);
    supplierClickView = null;
    enteringTimeClickView.setOnClickListener(null);
    enteringTimeClickView = null;
    warehouseClickView.setOnClickListener(null);
    warehouseClickView = null;
  }
}
