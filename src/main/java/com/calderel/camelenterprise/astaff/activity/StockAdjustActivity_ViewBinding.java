/*
 * Ties the stock adjustment screen's title bar, radio buttons, two text fields and submit button
 * to views in its layout, and sends taps on submit to onViewClicked. Construction must finish
 * before the activity reads those fields. unbind clears them all, removes the listener, and throws
 * if called again.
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

public class StockAdjustActivity_ViewBinding implements Unbinder {
  private StockAdjustActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener.
   */
  private View view7f090742;

  public StockAdjustActivity_ViewBinding(StockAdjustActivity target) {
    // Looks views up under the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public StockAdjustActivity_ViewBinding(final StockAdjustActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Each required lookup fails at once if the id is not in the layout or the view has another
    // type.
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Found first as a plain view, so the same reference is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090742 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockAdjustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails the check above.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgSex = null;
    target.etNumber = null;
    target.etDesc = null;
    target.tvSubmit = null;

    view7f090742.setOnClickListener(null);
    view7f090742 = null;
  }
}
