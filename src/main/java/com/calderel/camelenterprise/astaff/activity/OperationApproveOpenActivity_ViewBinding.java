/*
 * Binds an OperationApproveOpenActivity's view fields to views found by id under a root view, and
 * sends clicks from nine of those views to the activity's single onClick method. The constructor
 * does all lookups and listener wiring in one pass. unbind later clears the activity's fields,
 * detaches the listeners and drops the activity reference, so each instance can be unbound only
 * once. The nine private View fields keep a separate handle on each clickable view, so its
 * listener can still be removed after the activity's own fields are nulled.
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

/**
 * Implements ButterKnife's Unbinder, so the caller can release every binding with one unbind call,
 * typically when the activity is torn down.
 */
public class OperationApproveOpenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Its null state is what marks this binding as
   * already cleared.
   */
  private OperationApproveOpenActivity target;

  /**
   * Private handle on the clicked view. unbind nulls target.titleRightName before it removes
   * listeners, so this field is how it reaches the view again.
   */
  private View titleRightNameView;

  /**
   * This field and the seven below play the same role as titleRightNameView, one for each tips
   * icon that has a click listener.
   */
  private View ivApptoveTimeTipsView;

  private View ivSellPassTipsView;

  private View ivSellCancleTipsView;

  private View ivSellEditTipsView;

  private View ivReturnPassTipsView;

  private View ivReturnCancleTipsView;

  private View ivReturnEditTipsView;

  private View ivNoApproveTipsView;

  /**
   * Uses the window's decor view as the search root. The activity's content layout must already be
   * set, or the required lookups fail because the ids are absent.
   */
  public OperationApproveOpenActivity_ViewBinding(OperationApproveOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing under source or the view has the wrong
   * class. The quoted description only appears in that error message. A failure midway leaves the
   * fields assigned so far set on target.
   */
  public OperationApproveOpenActivity_ViewBinding(final OperationApproveOpenActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the untyped View can be saved for later listener removal.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Found as a plain View and then cast, rather than typed in one call, because the untyped
    // reference is also stored in titleRightNameView below.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before it re-enables
    // itself, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners forward to this same method, so the activity has to tell the sources
        // apart by clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_apptove_time_tips, "field 'ivApptoveTimeTips' and method 'onClick'");
    target.ivApptoveTimeTips = Utils.castView(view, R.id.iv_apptove_time_tips, "field 'ivApptoveTimeTips'", ImageView.class);
    ivApptoveTimeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain typed lookup with no listener, because this text field is only read or written by the
    // activity.
    target.etApptoveTime = Utils.findRequiredViewAsType(source, R.id.et_apptove_time, "field 'etApptoveTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sell_pass_tips, "field 'ivSellPassTips' and method 'onClick'");
    target.ivSellPassTips = Utils.castView(view, R.id.iv_sell_pass_tips, "field 'ivSellPassTips'", ImageView.class);
    ivSellPassTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each section binds two radio buttons and then their group. The lookups are independent of
    // one another, so their order only affects which fields are already set if a later lookup
    // throws.
    target.rbSellPassClose = Utils.findRequiredViewAsType(source, R.id.rb_sell_pass_close, "field 'rbSellPassClose'", RadioButton.class);
    target.rbSellPassOpen = Utils.findRequiredViewAsType(source, R.id.rb_sell_pass_open, "field 'rbSellPassOpen'", RadioButton.class);
    target.rgSellPass = Utils.findRequiredViewAsType(source, R.id.rg_sell_pass, "field 'rgSellPass'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_sell_cancle_tips, "field 'ivSellCancleTips' and method 'onClick'");
    target.ivSellCancleTips = Utils.castView(view, R.id.iv_sell_cancle_tips, "field 'ivSellCancleTips'", ImageView.class);
    ivSellCancleTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbSellCancleClose = Utils.findRequiredViewAsType(source, R.id.rb_sell_cancle_close, "field 'rbSellCancleClose'", RadioButton.class);
    target.rbSellCancleOpen = Utils.findRequiredViewAsType(source, R.id.rb_sell_cancle_open, "field 'rbSellCancleOpen'", RadioButton.class);
    target.rgSellCancle = Utils.findRequiredViewAsType(source, R.id.rg_sell_cancle, "field 'rgSellCancle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_sell_edit_tips, "field 'ivSellEditTips' and method 'onClick'");
    target.ivSellEditTips = Utils.castView(view, R.id.iv_sell_edit_tips, "field 'ivSellEditTips'", ImageView.class);
    ivSellEditTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbSellEditClose = Utils.findRequiredViewAsType(source, R.id.rb_sell_edit_close, "field 'rbSellEditClose'", RadioButton.class);
    target.rbSellEditOpen = Utils.findRequiredViewAsType(source, R.id.rb_sell_edit_open, "field 'rbSellEditOpen'", RadioButton.class);
    target.rgSellEdit = Utils.findRequiredViewAsType(source, R.id.rg_sell_edit, "field 'rgSellEdit'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_return_pass_tips, "field 'ivReturnPassTips' and method 'onClick'");
    target.ivReturnPassTips = Utils.castView(view, R.id.iv_return_pass_tips, "field 'ivReturnPassTips'", ImageView.class);
    ivReturnPassTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbReturnPassClose = Utils.findRequiredViewAsType(source, R.id.rb_return_pass_close, "field 'rbReturnPassClose'", RadioButton.class);
    target.rbReturnPassOpen = Utils.findRequiredViewAsType(source, R.id.rb_return_pass_open, "field 'rbReturnPassOpen'", RadioButton.class);
    target.rgReturnPass = Utils.findRequiredViewAsType(source, R.id.rg_return_pass, "field 'rgReturnPass'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_return_cancle_tips, "field 'ivReturnCancleTips' and method 'onClick'");
    target.ivReturnCancleTips = Utils.castView(view, R.id.iv_return_cancle_tips, "field 'ivReturnCancleTips'", ImageView.class);
    ivReturnCancleTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbReturnCancleClose = Utils.findRequiredViewAsType(source, R.id.rb_return_cancle_close, "field 'rbReturnCancleClose'", RadioButton.class);
    target.rbReturnCancleOpen = Utils.findRequiredViewAsType(source, R.id.rb_return_cancle_open, "field 'rbReturnCancleOpen'", RadioButton.class);
    target.rgReturnCancle = Utils.findRequiredViewAsType(source, R.id.rg_return_cancle, "field 'rgReturnCancle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_return_edit_tips, "field 'ivReturnEditTips' and method 'onClick'");
    target.ivReturnEditTips = Utils.castView(view, R.id.iv_return_edit_tips, "field 'ivReturnEditTips'", ImageView.class);
    ivReturnEditTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbReturnEditClose = Utils.findRequiredViewAsType(source, R.id.rb_return_edit_close, "field 'rbReturnEditClose'", RadioButton.class);
    target.rbReturnEditOpen = Utils.findRequiredViewAsType(source, R.id.rb_return_edit_open, "field 'rbReturnEditOpen'", RadioButton.class);
    target.rgReturnEdit = Utils.findRequiredViewAsType(source, R.id.rg_return_edit, "field 'rgReturnEdit'", RadioGroup.class);
    // Last of the nine clickable icons. Its radio buttons and group follow the same pattern as the
    // sections above.
    view = Utils.findRequiredView(source, R.id.iv_no_approve_tips, "field 'ivNoApproveTips' and method 'onClick'");
    target.ivNoApproveTips = Utils.castView(view, R.id.iv_no_approve_tips, "field 'ivNoApproveTips'", ImageView.class);
    ivNoApproveTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbNoApproveClose = Utils.findRequiredViewAsType(source, R.id.rb_no_approve_close, "field 'rbNoApproveClose'", RadioButton.class);
    target.rbNoApproveOpen = Utils.findRequiredViewAsType(source, R.id.rb_no_approve_open, "field 'rbNoApproveOpen'", RadioButton.class);
    target.rgNoApprove = Utils.findRequiredViewAsType(source, R.id.rg_no_approve, "field 'rgNoApprove'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the activity's fields are
    // nulled through the local.
    OperationApproveOpenActivity target = this.target;
    // A second call fails here, before any of the already-null View fields below are touched,
    // which would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above, even if a later step in this
    // method throws.
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbinding. Any
    // activity code that reads these fields afterwards will get null.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.ivApptoveTimeTips = null;
    target.etApptoveTime = null;
    target.ivSellPassTips = null;
    target.rbSellPassClose = null;
    target.rbSellPassOpen = null;
    target.rgSellPass = null;
    target.ivSellCancleTips = null;
    target.rbSellCancleClose = null;
    target.rbSellCancleOpen = null;
    target.rgSellCancle = null;
    target.ivSellEditTips = null;
    target.rbSellEditClose = null;
    target.rbSellEditOpen = null;
    target.rgSellEdit = null;
    target.ivReturnPassTips = null;
    target.rbReturnPassClose = null;
    target.rbReturnPassOpen = null;
    target.rgReturnPass = null;
    target.ivReturnCancleTips = null;
    target.rbReturnCancleClose = null;
    target.rbReturnCancleOpen = null;
    target.rgReturnCancle = null;
    target.ivReturnEditTips = null;
    target.rbReturnEditClose = null;
    target.rbReturnEditOpen = null;
    target.rgReturnEdit = null;
    target.ivNoApproveTips = null;
    target.rbNoApproveClose = null;
    target.rbNoApproveOpen = null;
    target.rgNoApprove = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference. The stored View fields are used because the activity's matching fields were
    // nulled above.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    ivApptoveTimeTipsView.setOnClickListener(null);
    ivApptoveTimeTipsView = null;
    ivSellPassTipsView.setOnClickListener(null);
    ivSellPassTipsView = null;
    ivSellCancleTipsView.setOnClickListener(null);
    ivSellCancleTipsView = null;
    ivSellEditTipsView.setOnClickListener(null);
    ivSellEditTipsView = null;
    ivReturnPassTipsView.setOnClickListener(null);
    ivReturnPassTipsView = null;
    ivReturnCancleTipsView.setOnClickListener(null);
    ivReturnCancleTipsView = null;
    ivReturnEditTipsView.setOnClickListener(null);
    ivReturnEditTipsView = null;
    ivNoApproveTipsView.setOnClickListener(null);
    // After this line every reference this binding held is null, and the instance cannot be bound
    // again. Rebinding means constructing a new one.
    ivNoApproveTipsView = null;
  }
}
