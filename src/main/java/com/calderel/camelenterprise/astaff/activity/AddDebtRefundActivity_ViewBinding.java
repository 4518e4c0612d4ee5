/*
 * Binds AddDebtRefundActivity's views from its layout into the activity's fields and routes clicks
 * on iv_img, tv_sure, tv_start_time, tv_end_time and tv_start_one to onViewClicked. Every other
 * view is bound as a plain field, including both radio groups, whose change listener the activity
 * sets itself. Each lookup is required, so the content view must be in place before construction.
 * unbind clears every field and listener once and throws if it is called again.
 */
package com.calderel.camelenterprise.astaff.activity;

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

public class AddDebtRefundActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which marks the binding as spent.
   */
  private AddDebtRefundActivity target;

  /**
   * A reference is kept for each clicked view so unbind can detach its listener.
   */
  private View ivImgView;

  private View tvSureView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvStartOneView;

  public AddDebtRefundActivity_ViewBinding(AddDebtRefundActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDebtRefundActivity_ViewBinding(final AddDebtRefundActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rbOperationOne = Utils.findRequiredViewAsType(source, R.id.rb_operation_one, "field 'rbOperationOne'", RadioButton.class);
    target.rbOperationTwo = Utils.findRequiredViewAsType(source, R.id.rb_operation_two, "field 'rbOperationTwo'", RadioButton.class);
    target.rgOperation = Utils.findRequiredViewAsType(source, R.id.rg_operation, "field 'rgOperation'", RadioGroup.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Clickable views are fetched raw and then cast, because both the typed field and the View for
    // setOnClickListener are needed. The description string names the field and method if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // Debounced, so a burst of taps on a view such as tv_sure does not reach onViewClicked
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMonthOne = Utils.findRequiredViewAsType(source, R.id.rb_month_one, "field 'rbMonthOne'", RadioButton.class);
    target.rbMonthTwo = Utils.findRequiredViewAsType(source, R.id.rb_month_two, "field 'rbMonthTwo'", RadioButton.class);
    target.rbMonthThree = Utils.findRequiredViewAsType(source, R.id.rb_month_three, "field 'rbMonthThree'", RadioButton.class);
    // rgMonth and rgOperation get only field binding here. AddDebtRefundActivity.initView
    // registers their change listener.
    target.rgMonth = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rgMonth'", RadioGroup.class);
    target.llHkType = Utils.findRequiredViewAsType(source, R.id.ll_hk_type, "field 'llHkType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDyMonthOne = Utils.findRequiredViewAsType(source, R.id.ll_dy_month_one, "field 'llDyMonthOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_one, "field 'tvStartOne' and method 'onViewClicked'");
    target.tvStartOne = Utils.castView(view, R.id.tv_start_one, "field 'tvStartOne'", TextView.class);
    tvStartOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDyMonthTwo = Utils.findRequiredViewAsType(source, R.id.ll_dy_month_two, "field 'llDyMonthTwo'", LinearLayout.class);
    target.llHk = Utils.findRequiredViewAsType(source, R.id.ll_hk, "field 'llHk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddDebtRefundActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity holds no views after unbinding.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rbOperationOne = null;
    target.rbOperationTwo = null;
    target.rgOperation = null;
    target.etPrice = null;
    target.etDesc = null;
    target.ivImg = null;
    target.tvSure = null;
    target.rbMonthOne = null;
    target.rbMonthTwo = null;
    target.rbMonthThree = null;
    target.rgMonth = null;
    target.llHkType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llDyMonthOne = null;
    target.tvStartOne = null;
    target.llDyMonthTwo = null;
    target.llHk = null;

    // Removing the listeners breaks the views' reference to the activity through the anonymous
    // listener objects.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvStartOneView.setOnClickListener(null);
    tvStartOneView = null;
  }
}
