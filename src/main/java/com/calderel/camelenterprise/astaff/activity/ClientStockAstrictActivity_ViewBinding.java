/*
 * Binds the layout views of ClientStockAstrictActivity into its fields and routes clicks on the
 * freeze-date, delay-date and confirm views to the activity's onViewClicked. Those three views are
 * kept in this binder so unbind can detach their listeners after it nulls the activity's fields.
 * unbind works only once; a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientStockAstrictActivity_ViewBinding implements Unbinder {
  private ClientStockAstrictActivity target;

  /**
   * These three fields keep the views that got listeners. unbind needs them after the activity's
   * own fields are nulled.
   */
  private View tvFreezeTimeClickView;

  private View tvDelayFreezeTimeClickView;

  private View tvSureClickView;

  public ClientStockAstrictActivity_ViewBinding(ClientStockAstrictActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientStockAstrictActivity_ViewBinding(final ClientStockAstrictActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rbStockOne = Utils.findRequiredViewAsType(source, R.id.rb_stock_one, "field 'rbStockOne'", RadioButton.class);
    target.rbStockTwo = Utils.findRequiredViewAsType(source, R.id.rb_stock_two, "field 'rbStockTwo'", RadioButton.class);
    target.rgStock = Utils.findRequiredViewAsType(source, R.id.rg_stock, "field 'rgStock'", RadioGroup.class);
    // The lookup and the cast are split so the error text for a missing view names both the field
    // and its click method.
    view = Utils.findRequiredView(source, R.id.tv_freeze_time, "field 'tvFreezeTime' and method 'onViewClicked'");
    target.tvFreezeTime = Utils.castView(view, R.id.tv_freeze_time, "field 'tvFreezeTime'", TextView.class);
    tvFreezeTimeClickView = view;
    // The debouncing listener ignores a repeated click in quick succession, so a fast double tap
    // on confirm does not send the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, and the activity switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay_freeze_time, "field 'tvDelayFreezeTime' and method 'onViewClicked'");
    target.tvDelayFreezeTime = Utils.castView(view, R.id.tv_delay_freeze_time, "field 'tvDelayFreezeTime'", TextView.class);
    tvDelayFreezeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientStockAstrictActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rbStockOne = null;
    target.rbStockTwo = null;
    target.rgStock = null;
    target.tvFreezeTime = null;
    target.tvDelayFreezeTime = null;
    target.tvSure = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    tvFreezeTimeClickView.setOnClickListener(null);
    tvFreezeTimeClickView = null;
    tvDelayFreezeTimeClickView.setOnClickListener(null);
    tvDelayFreezeTimeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
