/*
 * Binds the views of a PutInStoageActivity layout to the activity's fields, and sends clicks on
 * five of them to the activity's onViewClicked. The constructor looks up each required view by id
 * and casts it to its widget type. Each clickable view is also kept in a field of this class, so
 * that unbind can detach its listener. unbind clears every field it set and then the listeners,
 * and a second call throws.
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

public class PutInStoageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private PutInStoageActivity target;

  /**
   * The five *View fields hold the clickable views only so unbind can remove their listeners; the
   * activity fields hold the same views cast to their widget types.
   */
  private View titleRightImageView;

  private View tvTimeView;

  private View rlSaveView;

  private View tvSelectStaffView;

  private View tvSettingRawView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content layout
   * must already be set, or the required lookups fail.
   */
  public PutInStoageActivity_ViewBinding(PutInStoageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutInStoageActivity_ViewBinding(final PutInStoageActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // One local is reused for every clickable view: it is looked up, cast into the activity field,
    // stored here, then given its listener.
    View view;
    // The message names both the field and the method, so a missing id reports what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    // A debouncing listener ignores a rapid second tap, on this or another debounced view, until
    // the re-enable step queued by the first tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked handles all five views by telling
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons, groups and edit texts get no listeners here; they are only assigned to
    // the activity's fields.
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
    // The save row is a RelativeLayout, but it is wired to the same onViewClicked as the text and
    // image views.
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbApprovalOne = Utils.findRequiredViewAsType(source, R.id.rb_approval_one, "field 'rbApprovalOne'", RadioButton.class);
    target.rbApprovalTwo = Utils.findRequiredViewAsType(source, R.id.rb_approval_two, "field 'rbApprovalTwo'", RadioButton.class);
    target.rgApproval = Utils.findRequiredViewAsType(source, R.id.rg_approval, "field 'rgApproval'", RadioGroup.class);
    target.tvComPrice = Utils.findRequiredViewAsType(source, R.id.tv_com_price, "field 'tvComPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onViewClicked'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    tvSelectStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_raw, "field 'tvSettingRaw' and method 'onViewClicked'");
    target.tvSettingRaw = Utils.castView(view, R.id.tv_setting_raw, "field 'tvSettingRaw'", TextView.class);
    tvSettingRawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // repeated call fails on the null check rather than clearing twice.
    PutInStoageActivity target = this.target;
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
    target.rbApprovalOne = null;
    target.rbApprovalTwo = null;
    target.rgApproval = null;
    target.tvComPrice = null;
    target.tvSelectStaff = null;
    target.tvSettingRaw = null;

    // Removing the listeners stops these views from calling back into the activity once its fields
    // are null.
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    tvSelectStaffView.setOnClickListener(null);
    tvSelectStaffView = null;
    tvSettingRawView.setOnClickListener(null);
    tvSettingRawView = null;
  }
}
