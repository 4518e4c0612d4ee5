/*
 * Connects the widget fields of an AddRawMaterialActivity to the views found in a layout, and
 * sends clicks from five of those views to the activity's onViewClicked. The constructor looks up
 * each view by resource id under a root view and casts it to the field's type. It keeps the five
 * clickable views in its own fields so that unbind can later detach the listeners it installed.
 * unbind may run only once after construction: it nulls the activity's fields and this object's
 * references, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class AddRawMaterialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddRawMaterialActivity target;

  /**
   * This field and the four below it keep the clickable views (supplier selector, entering time,
   * cancel, sure, warehouse selector, in that order) so that unbind can remove their listeners.
   */
  private View view7f090721;

  private View view7f09065e;

  private View view7f0903ed;

  private View view7f09041d;

  private View view7f090723;

  public AddRawMaterialActivity_ViewBinding(AddRawMaterialActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddRawMaterialActivity_ViewBinding(final AddRawMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing under source, and its
    // message carries the given description; one missing view therefore stops the whole binding.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etRawName = Utils.findRequiredViewAsType(source, R.id.et_raw_name, "field 'etRawName'", EditText.class);
    target.etRawSeriesNumber = Utils.findRequiredViewAsType(source, R.id.et_raw_series_number, "field 'etRawSeriesNumber'", EditText.class);
    target.etRawSpec = Utils.findRequiredViewAsType(source, R.id.et_raw_spec, "field 'etRawSpec'", EditText.class);
    target.etRawQuantity = Utils.findRequiredViewAsType(source, R.id.et_raw_quantity, "field 'etRawQuantity'", EditText.class);
    target.etRawUnit = Utils.findRequiredViewAsType(source, R.id.et_raw_unit, "field 'etRawUnit'", EditText.class);
    target.etRawPrice = Utils.findRequiredViewAsType(source, R.id.et_raw_price, "field 'etRawPrice'", EditText.class);
    // Clickable views are found once as plain Views and then cast, so the same instance is both
    // stored in the activity field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    view7f090721 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same activity method, which must tell the views apart by the
        // id of the View passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entering_time, "field 'tvEnteringTime' and method 'onViewClicked'");
    target.tvEnteringTime = Utils.castView(view, R.id.tv_entering_time, "field 'tvEnteringTime'", TextView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbOperateOne = Utils.findRequiredViewAsType(source, R.id.rb_operate_one, "field 'rbOperateOne'", RadioButton.class);
    target.rbOperateTwo = Utils.findRequiredViewAsType(source, R.id.rb_operate_two, "field 'rbOperateTwo'", RadioButton.class);
    target.rgOperateType = Utils.findRequiredViewAsType(source, R.id.rg_operate_type, "field 'rgOperateType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
    target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_sure, "field 'qmuiSure' and method 'onViewClicked'");
    target.qmuiSure = Utils.castView(view, R.id.qmui_sure, "field 'qmuiSure'", QMUIRoundLinearLayout.class);
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRawDesc = Utils.findRequiredViewAsType(source, R.id.et_raw_desc, "field 'etRawDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onViewClicked'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    view7f090723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRawMaterialActivity target = this.target;
    // Guards against a second unbind, since every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referring to the activity even though the local copy is
    // used below.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etRawName = null;
    target.etRawSeriesNumber = null;
    target.etRawSpec = null;
    target.etRawQuantity = null;
    target.etRawUnit = null;
    target.etRawPrice = null;
    target.tvSelectSupplier = null;
    target.tvEnteringTime = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgType = null;
    target.rbOperateOne = null;
    target.rbOperateTwo = null;
    target.rgOperateType = null;
    target.qmuiCancle = null;
    target.qmuiSure = null;
    target.etRawDesc = null;
    target.tvSelectWarehouse = null;

    // The listeners are anonymous classes that capture target, so they are removed before the view
    // references are dropped.
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
  }
}
