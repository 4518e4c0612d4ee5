/*
 * Binds CarefulOperationPopupView's image, text, confirm layout and close icon from a view tree,
 * casting each to its field's type. The confirm layout and the close icon get debounced listeners
 * that both call the same onClick with the clicked view, which then switches on its id. Those two
 * views are kept in their own fields so unbind can remove their listeners after nulling the
 * target's fields. A second unbind throws.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class CarefulOperationPopupView_ViewBinding implements Unbinder {
  private CarefulOperationPopupView target;

  private View view2131297309;

  private View view2131296805;

  @UiThread
  public CarefulOperationPopupView_ViewBinding(CarefulOperationPopupView target) {
    this(target, target);
  }

  @UiThread
  public CarefulOperationPopupView_ViewBinding(final CarefulOperationPopupView target,
      View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // The message names qmuiSearch to match the popup's field, while the lookup uses the qmui_sure
    // id.
    view = Utils.findRequiredView(source, R.id.qmui_sure, "field 'qmuiSearch' and method 'onClick'");
    target.qmuiSearch = Utils.castView(view, R.id.qmui_sure, "field 'qmuiSearch'", QMUIRoundLinearLayout.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarefulOperationPopupView target = this.target;
    // Stops a second unbind early; otherwise it would call setOnClickListener on view fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvOne = null;
    target.qmuiSearch = null;
    target.ivClose = null;

    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
