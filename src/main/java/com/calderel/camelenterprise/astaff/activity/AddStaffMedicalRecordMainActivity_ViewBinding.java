/*
 * ButterKnife binding for the medical record form. It finds each annotated view by id in the
 * activity's decor view, casts it and stores it in the activity's fields. The date and save views
 * also get debouncing click listeners that forward to onViewClicked. unbind reverses this by
 * nulling the fields and removing both listeners, and calling it a second time throws.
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

public class AddStaffMedicalRecordMainActivity_ViewBinding implements Unbinder {
  private AddStaffMedicalRecordMainActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View medicalTimeView;

  private View rlSaveView;

  /**
   * Uses the window's decor view so lookups search the whole window.
   */
  public AddStaffMedicalRecordMainActivity_ViewBinding(AddStaffMedicalRecordMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStaffMedicalRecordMainActivity_ViewBinding(final AddStaffMedicalRecordMainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etMedicalName = Utils.findRequiredViewAsType(source, R.id.et_medical_name, "field 'etMedicalName'", EditText.class);
    // For clickable views, lookup and cast are split so the same View can be kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_medical_time, "field 'tvMedicalTime' and method 'onViewClicked'");
    target.tvMedicalTime = Utils.castView(view, R.id.tv_medical_time, "field 'tvMedicalTime'", TextView.class);
    medicalTimeView = view;
    // Repeat taps arriving in quick succession are dropped by the debouncing base class before
    // onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMedicalDesc = Utils.findRequiredViewAsType(source, R.id.tv_medical_desc, "field 'tvMedicalDesc'", EditText.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddStaffMedicalRecordMainActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etMedicalName = null;
    target.tvMedicalTime = null;
    target.tvMedicalDesc = null;
    target.rvImgView = null;
    target.tvPreservation = null;
    target.rlSave = null;

    // Removing the listeners drops their references to the activity.
    medicalTimeView.setOnClickListener(null);
    medicalTimeView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
