/*
 * Wires PersonalDataActivity's annotated view fields to views found by id and sends clicks on six
 * of them to its onViewClicked method. The constructor looks up every view and fails if one is
 * missing or of the wrong type. It keeps each clickable view so unbind can later remove its
 * listener. Unbind clears the activity's view fields and those listeners, and it may run only
 * once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private PersonalDataActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View qmuiHeadView;
  private View entryTimeView;
  private View birthTimeView;
  private View provinceView;
  private View graduateTimeView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found.
   */
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, naming the field, rather than
    // leaving a null field.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
    // Views that take clicks are found first as plain Views so the same reference can be cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.qmui_head, "field 'qmuiHead' and method 'onViewClicked'");
    target.qmuiHead = Utils.castView(view, R.id.qmui_head, "field 'qmuiHead'", QMUIRoundLinearLayout.class);
    qmuiHeadView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // ends, so a double tap does not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etEthnic = Utils.findRequiredViewAsType(source, R.id.et_ethnic, "field 'etEthnic'", EditText.class);
    target.etNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_entry_time, "field 'tvEntryTime' and method 'onViewClicked'");
    target.tvEntryTime = Utils.castView(view, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    entryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth_time, "field 'tvBirthTime' and method 'onViewClicked'");
    target.tvBirthTime = Utils.castView(view, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    birthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPlaceOfAbode = Utils.findRequiredViewAsType(source, R.id.et_place_of_abode, "field 'etPlaceOfAbode'", EditText.class);
    target.etEducationBackground = Utils.findRequiredViewAsType(source, R.id.et_education_background, "field 'etEducationBackground'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_graduate_time, "field 'tvGraduateTime' and method 'onViewClicked'");
    target.tvGraduateTime = Utils.castView(view, R.id.tv_graduate_time, "field 'tvGraduateTime'", TextView.class);
    graduateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be nulled before the fields are cleared.
    PersonalDataActivity target = this.target;
    // A second unbind call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.ivHead = null;
    target.qmuiHead = null;
    target.etName = null;
    target.etPosition = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.etEthnic = null;
    target.etNativePlace = null;
    target.tvEntryTime = null;
    target.tvBirthTime = null;
    target.tvProvince = null;
    target.etPlaceOfAbode = null;
    target.etEducationBackground = null;
    target.tvGraduateTime = null;
    target.etSchool = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer hold click handlers that reach the activity.
    qmuiHeadView.setOnClickListener(null);
    qmuiHeadView = null;
    entryTimeView.setOnClickListener(null);
    entryTimeView = null;
    birthTimeView.setOnClickListener(null);
    birthTimeView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    graduateTimeView.setOnClickListener(null);
    graduateTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
