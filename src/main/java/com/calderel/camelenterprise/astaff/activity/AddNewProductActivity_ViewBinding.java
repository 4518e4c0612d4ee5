/*
 * Connects an AddNewProductActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the activity. It also hooks three views
 * (tvProductType, tvSubmit, tvSelectWarehouse) to the activity's onViewClicked through debouncing
 * click listeners, and keeps those three in private fields. unbind later uses those fields to
 * detach the listeners, clears every view field on the activity, and may run only once per
 * binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddNewProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AddNewProductActivity target;

  /**
   * Kept only so unbind can remove the click listener from the product type view.
   */
  private View view7f0906df;

  /**
   * Kept only so unbind can remove the click listener from the submit view.
   */
  private View view7f090742;

  /**
   * Kept only so unbind can remove the click listener from the warehouse selection view.
   */
  private View view7f090723;

  public AddNewProductActivity_ViewBinding(AddNewProductActivity target) {
    // Looks views up under the window's decor view, so any view in the activity's window content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewProductActivity_ViewBinding(final AddNewProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error if the id is absent from source or the view is
    // not of the given class; the quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductVolume = Utils.findRequiredViewAsType(source, R.id.et_product_volume, "field 'etProductVolume'", EditText.class);
    View view;
    // Clickable views are found once and then cast, stored and given a listener, because each one
    // serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
    target.tvProductType = Utils.castView(view, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    view7f0906df = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked and pass it the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.etProductStockNumber = Utils.findRequiredViewAsType(source, R.id.et_product_stock_number, "field 'etProductStockNumber'", EditText.class);
    target.etProductUnit = Utils.findRequiredViewAsType(source, R.id.et_product_unit, "field 'etProductUnit'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddNewProductActivity target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so any later code on the activity that
    // touches them must expect that.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSerialNumber = null;
    target.etProductName = null;
    target.etProductSpec = null;
    target.etProductVolume = null;
    target.tvProductType = null;
    target.etProductStockNumber = null;
    target.etProductUnit = null;
    target.etPrice = null;
    target.tvDesc = null;
    target.rvView = null;
    target.tvSubmit = null;
    target.tvSelectWarehouse = null;

    // Listeners are removed because each one still references the activity through target.
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
  }
}
