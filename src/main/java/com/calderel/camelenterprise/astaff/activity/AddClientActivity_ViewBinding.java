/*
 * Links AddClientActivity to its layout. The constructor finds each view by id in the source view,
 * casts it to the field's type and stores it in the matching activity field. Only the confirm
 * button gets a click listener, which forwards to onViewClicked. That button is also kept here so
 * unbind can detach its listener after clearing all the activity's view fields.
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

public class AddClientActivity_ViewBinding implements Unbinder {
  private AddClientActivity target;

  /**
   * Kept separately because unbind nulls the activity's field before detaching this view's
   * listener.
   */
  private View tvSure;

  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // With only the activity given, views are searched in its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.rbSexOne = Utils.findRequiredViewAsType(source, R.id.rb_sex_one, "field 'rbSexOne'", RadioButton.class);
    target.rbSexTwo = Utils.findRequiredViewAsType(source, R.id.rb_sex_two, "field 'rbSexTwo'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbAstrictOne = Utils.findRequiredViewAsType(source, R.id.rb_astrict_one, "field 'rbAstrictOne'", RadioButton.class);
    target.rbAstrictTwo = Utils.findRequiredViewAsType(source, R.id.rb_astrict_two, "field 'rbAstrictTwo'", RadioButton.class);
    target.rgAstrict = Utils.findRequiredViewAsType(source, R.id.rg_astrict, "field 'rgAstrict'", RadioGroup.class);
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etDis = Utils.findRequiredViewAsType(source, R.id.et_dis, "field 'etDis'", EditText.class);
    // Looked up as a plain View first so the same object can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSure = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap does
    // not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddClientActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields are set to null so the activity no longer holds its views after
    // unbinding.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etPhone = null;
    target.etName = null;
    target.etCompanyName = null;
    target.rbSexOne = null;
    target.rbSexTwo = null;
    target.rgSex = null;
    target.rbAstrictOne = null;
    target.rbAstrictTwo = null;
    target.rgAstrict = null;
    target.etLimit = null;
    target.etDis = null;
    target.tvSure = null;

    // Only the confirm button had a listener attached, so it is the only one detached here.
    tvSure.setOnClickListener(null);
    tvSure = null;
  }
}
