/*
 * Binds EditRemarkPopupView's title, edit field, confirm text and close icon from the given root.
 * Clicks on the confirm text and close icon go to the popup's onClick through debouncing
 * listeners. The two clickable views are kept in private fields so unbind, after clearing the
 * popup's fields, can detach their listeners; unbind throws if called a second time.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class EditRemarkPopupView_ViewBinding implements Unbinder {
  private EditRemarkPopupView target;

  private View view7f090747;

  private View view7f090225;

  public EditRemarkPopupView_ViewBinding(EditRemarkPopupView target) {
    this(target, target);
  }

  public EditRemarkPopupView_ViewBinding(EditRemarkPopupView target, View source) {
    this.target = target;

    View view;
    // tvTitle and etName get no listener, so only the two clickable views have to be kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditRemarkPopupView target = this.target;
    // The target field also serves as the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvSure = null;
    target.ivClose = null;

    // Removing the listeners drops their references back to the popup.
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
