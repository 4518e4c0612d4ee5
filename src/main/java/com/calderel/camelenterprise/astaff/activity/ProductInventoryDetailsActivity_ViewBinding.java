/*
 * Connects a ProductInventoryDetailsActivity to the views of its inflated layout. It looks each
 * view up by resource id, casts it to the declared type and stores it in the activity's field.
 * Seven clickable views are wired to the activity's single onViewClicked(View) handler, and those
 * views are also kept in this object's own fields so unbind() can detach their listeners later.
 * The binding must be created after the layout is in place, and unbind() runs once, when the views
 * are no longer used; after it every bound field of the activity is null.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.MyRadioGroup;

/**
 * Holds the activity only between construction and unbind(); target being null is what tells
 * unbind() that it has already run.
 */
public class ProductInventoryDetailsActivity_ViewBinding implements Unbinder {
  private ProductInventoryDetailsActivity target;

  /**
   * The seven View fields below keep the exact views that were given click listeners, apart from
   * the activity's fields, so unbind() can still clear those listeners after it has nulled the
   * activity's fields.
   */
  private View titleRightNameView;

  private View ivQuestionView;

  private View tvSelectProductTypeView;

  private View tvEnteringTimeView;

  private View llNoDisposeView;

  private View llDisposeIngView;

  private View tvSelectWarehouseView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and fail.
   */
  public ProductInventoryDetailsActivity_ViewBinding(ProductInventoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Utils throw, with the field description passed
   * alongside in the message. A layout change that drops or renames one of these ids therefore
   * fails at bind time instead of leaving a null field. No assignment here depends on another, so
   * the order carries no meaning.
   */
  public ProductInventoryDetailsActivity_ViewBinding(final ProductInventoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // For clickable views the view is fetched once untyped, cast separately and reused for the
    // listener, so the field and the listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. It passes
    // the clicked view through, so the shared onViewClicked has to branch on its id to tell the
    // seven views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etMaxInventory = Utils.findRequiredViewAsType(source, R.id.et_max_inventory, "field 'etMaxInventory'", EditText.class);
    target.etMinInventory = Utils.findRequiredViewAsType(source, R.id.et_min_inventory, "field 'etMinInventory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    // rgType and rgNightSetting are bound as MyRadioGroup, so the layout must declare that custom
    // class for these ids or the type check during binding fails.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", MyRadioGroup.class);
    target.etSalaryCoefficient = Utils.findRequiredViewAsType(source, R.id.et_salary_coefficient, "field 'etSalaryCoefficient'", EditText.class);
    target.llSalaryCoefficient = Utils.findRequiredViewAsType(source, R.id.ll_salary_coefficient, "field 'llSalaryCoefficient'", LinearLayout.class);
    target.etNightCoefficient = Utils.findRequiredViewAsType(source, R.id.et_night_coefficient, "field 'etNightCoefficient'", EditText.class);
    target.llNightCoefficient = Utils.findRequiredViewAsType(source, R.id.ll_night_coefficient, "field 'llNightCoefficient'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_product_type, "field 'tvSelectProductType' and method 'onViewClicked'");
    target.tvSelectProductType = Utils.castView(view, R.id.tv_select_product_type, "field 'tvSelectProductType'", TextView.class);
    tvSelectProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductVolume = Utils.findRequiredViewAsType(source, R.id.et_product_volume, "field 'etProductVolume'", EditText.class);
    target.etOrderQuantity = Utils.findRequiredViewAsType(source, R.id.et_order_quantity, "field 'etOrderQuantity'", TextView.class);
    target.etProductUnit = Utils.findRequiredViewAsType(source, R.id.et_product_unit, "field 'etProductUnit'", EditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_entering_time, "field 'tvEnteringTime' and method 'onViewClicked'");
    target.tvEnteringTime = Utils.castView(view, R.id.tv_entering_time, "field 'tvEnteringTime'", TextView.class);
    tvEnteringTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_dispose, "field 'llNoDispose' and method 'onViewClicked'");
    target.llNoDispose = Utils.castView(view, R.id.ll_no_dispose, "field 'llNoDispose'", LinearLayout.class);
    llNoDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dispose_ing, "field 'llDisposeIng' and method 'onViewClicked'");
    target.llDisposeIng = Utils.castView(view, R.id.ll_dispose_ing, "field 'llDisposeIng'", LinearLayout.class);
    llDisposeIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the two neighbouring dispose rows, this container only gets a field and no click
    // listener.
    target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onViewClicked'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    tvSelectWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbNightSettingOne = Utils.findRequiredViewAsType(source, R.id.rb_night_setting_one, "field 'rbNightSettingOne'", RadioButton.class);
    target.rbNightSettingTwo = Utils.findRequiredViewAsType(source, R.id.rb_night_setting_two, "field 'rbNightSettingTwo'", RadioButton.class);
    target.rgNightSetting = Utils.findRequiredViewAsType(source, R.id.rg_night_setting, "field 'rgNightSetting'", MyRadioGroup.class);
  }

  /**
   * Calling unbind() a second time throws IllegalStateException, because target is cleared on the
   * first call; the local copy keeps the activity reachable for the nulling that follows.
   */
  @Override
  public void unbind() {
    ProductInventoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they can be collected;
    // any later use of these fields inside the activity dereferences null.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etMaxInventory = null;
    target.etMinInventory = null;
    target.ivQuestion = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbFour = null;
    target.rbThree = null;
    target.rgType = null;
    target.etSalaryCoefficient = null;
    target.llSalaryCoefficient = null;
    target.etNightCoefficient = null;
    target.llNightCoefficient = null;
    target.tvTips = null;
    target.tvSelectProductType = null;
    target.etSerialNumber = null;
    target.etProductName = null;
    target.etProductSpec = null;
    target.etProductVolume = null;
    target.etOrderQuantity = null;
    target.etProductUnit = null;
    target.etProductPrice = null;
    target.tvEnteringTime = null;
    target.rvView = null;
    target.llNoDispose = null;
    target.llDisposeIng = null;
    target.llDispose = null;
    target.etDesc = null;
    target.tvSelectWarehouse = null;
    target.rbNightSettingOne = null;
    target.rbNightSettingTwo = null;
    target.rgNightSetting = null;

    // Setting each listener to null releases the anonymous listener, which captures the activity,
    // from its view; the view fields are then cleared so this binding holds no views either.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvSelectProductTypeView.setOnClickListener(null);
    tvSelectProductTypeView = null;
    tvEnteringTimeView.setOnClickListener(null);
    tvEnteringTimeView = null;
    llNoDisposeView.setOnClickListener(null);
    llNoDisposeView = null;
    llDisposeIngView.setOnClickListener(null);
    llDisposeIngView = null;
    tvSelectWarehouseView.setOnClickListener(null);
    tvSelectWarehouseView = null;
  }
}
