/*
 * Fills six view fields of a GeneralReturnMoneyPeriodSettingPopupView from the given root. Clicks
 * on the confirm text and the close icon are routed to the popup's onClick. Each lookup is
 * required, so a layout lacking any of these ids makes construction throw. The two clickable views
 * are held privately so unbind, after nulling all six fields, can remove their listeners; a second
 * unbind throws.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class GeneralReturnMoneyPeriodSettingPopupView_ViewBinding implements Unbinder {
  private GeneralReturnMoneyPeriodSettingPopupView target;

  private View view7f090747;

  private View view7f090225;

  /**
   * Searches for views inside the popup itself.
   */
  public GeneralReturnMoneyPeriodSettingPopupView_ViewBinding(
      GeneralReturnMoneyPeriodSettingPopupView target) {
    this(target, target);
  }

  public GeneralReturnMoneyPeriodSettingPopupView_ViewBinding(
      GeneralReturnMoneyPeriodSettingPopupView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDayMonth = Utils.findRequiredViewAsType(source, R.id.et_day_month, "field 'etDayMonth'", EditText.class);
    target.etDayXj = Utils.findRequiredViewAsType(source, R.id.et_day_xj, "field 'etDayXj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llSure is a plain field binding with no listener, so unbind only needs to null it.
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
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
    GeneralReturnMoneyPeriodSettingPopupView target = this.target;
    // Throws when the bindings were already cleared, since the kept views would be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etDayMonth = null;
    target.etDayXj = null;
    target.tvSure = null;
    target.llSure = null;
    target.ivClose = null;

    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
