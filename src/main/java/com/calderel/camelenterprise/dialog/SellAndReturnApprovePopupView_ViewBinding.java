/*
 * Binds eleven views of the approval popup to its fields and sends taps on the confirm text and
 * the close icon to its onClick. The constructor resolves each id in the source view and fails if
 * any is missing or of the wrong type. Unbind nulls those fields, detaches the two click listeners
 * and may be called only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SellAndReturnApprovePopupView_ViewBinding implements Unbinder {
  private SellAndReturnApprovePopupView target;

  /**
   * Only these two views get click listeners, so they are kept for unbind to detach.
   */
  private View tvSureView;
  private View ivCloseView;

  public SellAndReturnApprovePopupView_ViewBinding(SellAndReturnApprovePopupView target) {
    // The popup acts as its own view root, so it is used as both target and source.
    this(target, target);
  }

  public SellAndReturnApprovePopupView_ViewBinding(final SellAndReturnApprovePopupView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one step, and its description string
    // names the field if either step fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The confirm and close views need both the field and a listener, so they are looked up first
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Debounced so a rapid second tap does not run onClick again, which would invoke the selection
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Both listeners route to the same onClick, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellAndReturnApprovePopupView target = this.target;
    // After the first unbind target is null, so a second call throws here before touching any
    // view.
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

    // Detaching the listeners releases the anonymous classes that hold the popup.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
