/*
 * Connects PieceworkReportedActivity's view fields to the views of its inflated layout, and wires
 * four of those views to the activity's single onViewClicked handler. unbind later undoes both
 * steps. The constructor resolves every field by resource id under a root view, and ButterKnife's
 * Utils throws at once if a required view is absent or has the wrong type. The clickable views are
 * also held in private fields so that unbind can detach their listeners after the activity's own
 * references have been cleared. unbind may run only once per binding, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class PieceworkReportedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that
   * bindings were already cleared.
   */
  private PieceworkReportedActivity target;

  /**
   * Kept apart from target.titleRightImage because unbind nulls the activity's fields before it
   * removes listeners; the same holds for the other three click fields.
   */
  private View clickTitleRightImage;

  private View clickTvTime;

  private View clickRlSave;

  private View clickTvSelectStaff;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public PieceworkReportedActivity_ViewBinding(PieceworkReportedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PieceworkReportedActivity_ViewBinding(final PieceworkReportedActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports that this id
    // serves both a binding and a click handler.
    View view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    clickTitleRightImage = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled. All four listeners forward to the same onViewClicked, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    clickTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handling; each one still throws if its id is missing from
    // the layout or resolves to another view type.
    target.rbDayShift = Utils.findRequiredViewAsType(source, R.id.rb_day_shift, "field 'rbDayShift'", RadioButton.class);
    target.rbNightShift = Utils.findRequiredViewAsType(source, R.id.rb_night_shift, "field 'rbNightShift'", RadioButton.class);
    target.rgClass = Utils.findRequiredViewAsType(source, R.id.rg_class, "field 'rgClass'", RadioGroup.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etWorkTime = Utils.findRequiredViewAsType(source, R.id.et_work_time, "field 'etWorkTime'", EditText.class);
    target.rbProduction = Utils.findRequiredViewAsType(source, R.id.rb_production, "field 'rbProduction'", RadioButton.class);
    target.rbPushMoney = Utils.findRequiredViewAsType(source, R.id.rb_push_money, "field 'rbPushMoney'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    clickRlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComPrice = Utils.findRequiredViewAsType(source, R.id.tv_com_price, "field 'tvComPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onViewClicked'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    clickTvSelectStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PieceworkReportedActivity target = this.target;
    // Because this.target is cleared before anything else, a second unbind call stops at this
    // check instead of dereferencing the already-null click fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvGoodName = null;
    target.tvGoodSpec = null;
    target.tvTime = null;
    target.rbDayShift = null;
    target.rbNightShift = null;
    target.rgClass = null;
    target.tvNumber = null;
    target.tvUnit = null;
    target.etWorkTime = null;
    target.rbProduction = null;
    target.rbPushMoney = null;
    target.rgType = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvPreservation = null;
    target.rlSave = null;
    target.tvComPrice = null;
    target.tvSelectStaff = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which they
    // capture through the final target parameter.
    clickTitleRightImage.setOnClickListener(null);
    clickTitleRightImage = null;
    clickTvTime.setOnClickListener(null);
    clickTvTime = null;
    clickRlSave.setOnClickListener(null);
    clickRlSave = null;
    clickTvSelectStaff.setOnClickListener(null);
    clickTvSelectStaff = null;
  }
}
