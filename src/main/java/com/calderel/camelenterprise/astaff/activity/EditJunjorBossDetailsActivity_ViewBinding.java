/*
 * Connects the edit screen's widgets to the activity's fields by resource id and sends clicks on
 * tv_lm and tv_save to the activity's onClick. The constructor looks up each view in the given
 * root and fails if a view is missing or has the wrong type. unbind clears every field and
 * detaches both click listeners, and it throws if bindings were already cleared, so it may run
 * only once per instance.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class EditJunjorBossDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditJunjorBossDetailsActivity target;

  /**
   * Keeps the tv_lm view so unbind can remove the listener attached here.
   */
  private View view7f090695;

  /**
   * Keeps the tv_save view for the same listener removal.
   */
  private View view7f0906ff;

  /**
   * Uses the activity window's decor view as the root, so any view in the whole window can be
   * found.
   */
  public EditJunjorBossDetailsActivity_ViewBinding(EditJunjorBossDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditJunjorBossDetailsActivity_ViewBinding(final EditJunjorBossDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rbKdPerssionClose = Utils.findRequiredViewAsType(source, R.id.rb_kd_perssion_close, "field 'rbKdPerssionClose'", RadioButton.class);
    target.rbKdPerssionOpen = Utils.findRequiredViewAsType(source, R.id.rb_kd_perssion_open, "field 'rbKdPerssionOpen'", RadioButton.class);
    target.rgKdPerssion = Utils.findRequiredViewAsType(source, R.id.rg_kd_perssion, "field 'rgKdPerssion'", RadioGroup.class);
    target.rbHkEnteringClose = Utils.findRequiredViewAsType(source, R.id.rb_hk_entering_close, "field 'rbHkEnteringClose'", RadioButton.class);
    target.rbHkEnteringOpen = Utils.findRequiredViewAsType(source, R.id.rb_hk_entering_open, "field 'rbHkEnteringOpen'", RadioButton.class);
    target.rgHkEntering = Utils.findRequiredViewAsType(source, R.id.rg_hk_entering, "field 'rgHkEntering'", RadioGroup.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    // One lookup serves both the field and the click binding: the view is cast for tvLm and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_lm, "field 'tvLm' and method 'onClick'");
    target.tvLm = Utils.castView(view, R.id.tv_lm, "field 'tvLm'", TextView.class);
    view7f090695 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as tv_lm: the field is bound and the click goes to onClick, where the id picks
    // the save branch.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditJunjorBossDetailsActivity target = this.target;
    // A second call finds target already null and fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.etPassword = null;
    target.etSurePassword = null;
    target.tvCompany = null;
    target.rbKdPerssionClose = null;
    target.rbKdPerssionOpen = null;
    target.rgKdPerssion = null;
    target.rbHkEnteringClose = null;
    target.rbHkEnteringOpen = null;
    target.rgHkEntering = null;
    target.rvDepartment = null;
    target.tvLm = null;
    target.tvSave = null;

    // Removes the listeners so the views no longer refer to the activity through them.
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
  }
}
