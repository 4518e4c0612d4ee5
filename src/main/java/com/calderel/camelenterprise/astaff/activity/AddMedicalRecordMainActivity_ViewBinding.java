/*
 * Connects AddMedicalRecordMainActivity to its layout. The constructor looks up every annotated
 * view by id inside a root view and assigns it to the matching field. It gives the date field and
 * the save button debounced click listeners that call onViewClicked. unbind() clears those fields
 * and listeners exactly once.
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

public class AddMedicalRecordMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private AddMedicalRecordMainActivity target;

  /**
   * The two clickable views are kept so unbind() can detach their listeners.
   */
  private View tvMedicalTimeView;
  private View rlSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AddMedicalRecordMainActivity_ViewBinding(AddMedicalRecordMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMedicalRecordMainActivity_ViewBinding(final AddMedicalRecordMainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in the error message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etMedicalName = Utils.findRequiredViewAsType(source, R.id.et_medical_name, "field 'etMedicalName'", EditText.class);
    // The view is looked up and cast in two steps because the same View reference also receives a
    // click listener and is stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_medical_time, "field 'tvMedicalTime' and method 'onViewClicked'");
    target.tvMedicalTime = Utils.castView(view, R.id.tv_medical_time, "field 'tvMedicalTime'", TextView.class);
    tvMedicalTimeView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, which keeps a double tap on save
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMedicalRecordMainActivity target = this.target;
    // A second call fails immediately instead of acting on fields it has already cleared.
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

    // Detaching the listeners drops their reference to the activity, held through the captured
    // target.
    tvMedicalTimeView.setOnClickListener(null);
    tvMedicalTimeView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
