/*
 * Ties the medical record screen's fields to views found in its layout and sends taps on the right
 * title text to onViewClicked. The constructor must run before those fields are used. unbind
 * undoes it, nulling every field and the stored click listener, and may be called only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class StaffMedicalRecordActivity_ViewBinding implements Unbinder {
  private StaffMedicalRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f0905bc;

  public StaffMedicalRecordActivity_ViewBinding(StaffMedicalRecordActivity target) {
    // When only the activity is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffMedicalRecordActivity_ViewBinding(final StaffMedicalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // A missing view, or one of the wrong type, makes binding fail at once, and the quoted text
    // names the field in the error.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvPia = Utils.findRequiredViewAsType(source, R.id.rv_pia, "field 'rvPia'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    StaffMedicalRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvPia = null;

    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
