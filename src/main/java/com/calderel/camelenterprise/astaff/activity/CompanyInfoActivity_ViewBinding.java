/*
 * Binds CompanyInfoActivity's annotated fields to views found under a source view and wires the
 * title-bar action to onClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as that source. unbind nulls every bound field and detaches the click
 * listener, and only one unbind is allowed: a second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View titleRightNameView;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been released, which limits duplicate save requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etCompanyName = null;
    target.tvCompanyNumber = null;
    target.etPhone = null;
    target.rvImgView = null;

    // Removing the listener ensures the view no longer holds a reference to the activity through
    // the anonymous click handler.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
