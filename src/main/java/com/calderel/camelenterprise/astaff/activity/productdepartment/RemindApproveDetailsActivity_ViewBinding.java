/*
 * Binds each view field of RemindApproveDetailsActivity to the view with the matching id under a
 * root view, and routes clicks on six of those views to the activity's single onViewClicked(View)
 * handler through debouncing listeners. The binding keeps the activity and each clickable view so
 * that unbind can null every bound field and detach every listener. unbind may run only once; a
 * second call throws IllegalStateException because the stored target is already cleared.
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

public class RemindApproveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is the marker that the bindings have been cleared.
   */
  private RemindApproveDetailsActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * reach them to remove their listeners after it has nulled the activity's fields.
   */
  private View titleRightImageClick;

  private View tvTimeClick;

  private View tvCancleClick;

  private View tvSuccessClick;

  private View tvSettingRawClick;

  private View llSettingRawClick;

  public RemindApproveDetailsActivity_ViewBinding(RemindApproveDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RemindApproveDetailsActivity_ViewBinding(RemindApproveDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // class; the quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Reused for each clickable lookup, so one object can be stored in the field, kept for unbind
    // and given a listener.
    View view;
    // Clickable views are found first as a plain View and then cast, so the same instance is
    // stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so the activity has to
        // tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tvSerial'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPaidForType = Utils.findRequiredViewAsType(source, R.id.tv_Paid_for_type, "field 'tvPaidForType'", TextView.class);
    target.tvPaidForNumber = Utils.findRequiredViewAsType(source, R.id.tv_Paid_for_number, "field 'tvPaidForNumber'", TextView.class);
    target.tvDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_day_price, "field 'tvDayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbDayShift = Utils.findRequiredViewAsType(source, R.id.rb_day_shift, "field 'rbDayShift'", RadioButton.class);
    target.rbNightShift = Utils.findRequiredViewAsType(source, R.id.rb_night_shift, "field 'rbNightShift'", RadioButton.class);
    target.rgClass = Utils.findRequiredViewAsType(source, R.id.rg_class, "field 'rgClass'", RadioGroup.class);
    target.etWorkTime = Utils.findRequiredViewAsType(source, R.id.et_work_time, "field 'etWorkTime'", EditText.class);
    // The view is bound as an EditText despite the field name, so the layout must declare an
    // EditText for this id or the cast throws.
    target.tvUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_up_number, "field 'tvUpNumber'", EditText.class);
    target.tvUpUnit = Utils.findRequiredViewAsType(source, R.id.tv_up_unit, "field 'tvUpUnit'", TextView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tvSuccess' and method 'onViewClicked'");
    target.tvSuccess = Utils.castView(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    tvSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvComPrice = Utils.findRequiredViewAsType(source, R.id.tv_com_price, "field 'tvComPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_raw, "field 'tvSettingRaw' and method 'onViewClicked'");
    target.tvSettingRaw = Utils.castView(view, R.id.tv_setting_raw, "field 'tvSettingRaw'", TextView.class);
    tvSettingRawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_raw, "field 'llSettingRaw' and method 'onViewClicked'");
    target.llSettingRaw = Utils.castView(view, R.id.ll_setting_raw, "field 'llSettingRaw'", LinearLayout.class);
    llSettingRawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields of the copied activity
    // are still nulled.
    RemindApproveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind fails at the check above and does not
    // run the steps below again.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views once the bindings
    // are released.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvGoodsName = null;
    target.tvSerial = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvPaidForType = null;
    target.tvPaidForNumber = null;
    target.tvDayPrice = null;
    target.tvTime = null;
    target.rbDayShift = null;
    target.rbNightShift = null;
    target.rgClass = null;
    target.etWorkTime = null;
    target.tvUpNumber = null;
    target.tvUpUnit = null;
    target.tvUpPrice = null;
    target.tvRemark = null;
    target.tvCancle = null;
    target.tvSuccess = null;
    target.llBottom = null;
    target.tvComPrice = null;
    target.tvSettingRaw = null;
    target.llSettingRaw = null;

    // Each anonymous listener keeps a reference to the activity, so it is detached from its view
    // as well as dropped from this binding.
    titleRightImageClick.setOnClickListener(null);
    titleRightImageClick = null;
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    tvSuccessClick.setOnClickListener(null);
    tvSuccessClick = null;
    tvSettingRawClick.setOnClickListener(null);
    tvSettingRawClick = null;
    llSettingRawClick.setOnClickListener(null);
    llSettingRawClick = null;
  }
}
