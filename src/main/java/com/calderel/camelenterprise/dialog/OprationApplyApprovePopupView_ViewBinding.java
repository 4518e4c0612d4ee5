/*
 * Looks up the popup's title, three radio buttons and their group, tips text, confirm and close
 * views and three linear layouts inside a source view. It stores them in the fields of
 * OprationApplyApprovePopupView and sends taps on confirm and close to its onClick. The
 * constructor does all of the binding; unbind clears the fields and listeners and can succeed only
 * once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OprationApplyApprovePopupView_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, so a later call sees null and throws instead of clearing
   * twice.
   */
  private OprationApplyApprovePopupView target;

  private View tvSureView;

  private View ivCloseView;

  @UiThread
  public OprationApplyApprovePopupView_ViewBinding(OprationApplyApprovePopupView target) {
    // Searches the popup itself, so every id below must be in the popup's own inflated layout.
    this(target, target);
  }

  @UiThread
  public OprationApplyApprovePopupView_ViewBinding(final OprationApplyApprovePopupView target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the quoted
    // field, so a layout mistake fails here when the popup binds.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Both listeners call the same onClick with the tapped view, so the target has to branch on
    // the view's id to tell confirm from close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OprationApplyApprovePopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rgType = null;
    target.tvTips = null;
    target.tvSure = null;
    target.ivClose = null;
    target.llSure = null;
    target.llType = null;
    target.llTypeOne = null;

    // Uses the kept view because the target's fields were already nulled above.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
