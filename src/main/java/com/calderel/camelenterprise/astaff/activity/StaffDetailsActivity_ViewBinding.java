/*
 * Binds the staff details form's views to fields on StaffDetailsActivity and routes ten clickable
 * views to that activity's onViewClicked(View). The constructor looks up each view by id, stores
 * it in the activity's field and attaches a debouncing listener where the activity handles clicks.
 * unbind reverses this by nulling every field and then detaching each listener through a private
 * reference. Every lookup is required, so a layout missing any id, or holding a view of the wrong
 * class, makes construction throw.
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

import com.calderel.camelenterprise.R;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null to record that the bindings are gone.
   */
  private StaffDetailsActivity target;

  /**
   * Each of these ten private View fields mirrors one clickable view, so unbind can still reach it
   * after the activity's own field is nulled.
   */
  private View view7f0905bc;

  private View view7f090637;

  private View view7f09071f;

  private View view7f090711;

  private View view7f090716;

  private View view7f09070d;

  private View view7f090660;

  private View view7f0905ff;

  private View view7f09071b;

  private View view7f090673;

  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    // Uses the window's decor view as the search root, which only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
    // Stored before any lookup; if a lookup throws, the partly bound activity still holds the
    // fields assigned up to that point.
    this.target = target;

    // Reused as scratch for each clickable view: it is found, cast into the activity field, stored
    // privately, then given a listener.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The description string only feeds the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // Without this copy, unbind could not remove the listener after nulling titleRightName.
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument, so the activity
        // must tell the ten sources apart from v.
        target.onViewClicked(v);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etNewPasword = Utils.findRequiredViewAsType(source, R.id.et_new_pasword, "field 'etNewPasword'", EditText.class);
    target.etSurePasword = Utils.findRequiredViewAsType(source, R.id.et_sure_pasword, "field 'etSurePasword'", EditText.class);
    target.etPcPasword = Utils.findRequiredViewAsType(source, R.id.et_pc_pasword, "field 'etPcPasword'", EditText.class);
    target.etAppPasword = Utils.findRequiredViewAsType(source, R.id.et_app_pasword, "field 'etAppPasword'", EditText.class);
    target.etAboutKey = Utils.findRequiredViewAsType(source, R.id.et_about_key, "field 'etAboutKey'", EditText.class);
    target.etCreateKey = Utils.findRequiredViewAsType(source, R.id.et_create_key, "field 'etCreateKey'", EditText.class);
    // The key text field etCreateKey is bound just above, but only this tvCreateKey view receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_create_key, "field 'tvCreateKey' and method 'onViewClicked'");
    target.tvCreateKey = Utils.castView(view, R.id.tv_create_key, "field 'tvCreateKey'", TextView.class);
    view7f090637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each choice group binds its RadioButtons and their RadioGroup as separate fields; sex, work,
    // freeze and the other yes/no groups have two buttons, while guard and department have three.
    target.rbSexOne = Utils.findRequiredViewAsType(source, R.id.rb_sex_one, "field 'rbSexOne'", RadioButton.class);
    target.rbSexTwo = Utils.findRequiredViewAsType(source, R.id.rb_sex_two, "field 'rbSexTwo'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbInWorkOne = Utils.findRequiredViewAsType(source, R.id.rb_in_work_one, "field 'rbInWorkOne'", RadioButton.class);
    target.rbInWorkTwo = Utils.findRequiredViewAsType(source, R.id.rb_in_work_two, "field 'rbInWorkTwo'", RadioButton.class);
    target.rgInWork = Utils.findRequiredViewAsType(source, R.id.rg_in_work, "field 'rgInWork'", RadioGroup.class);
    target.rbGuardOne = Utils.findRequiredViewAsType(source, R.id.rb_guard_one, "field 'rbGuardOne'", RadioButton.class);
    target.rbGuardTwo = Utils.findRequiredViewAsType(source, R.id.rb_guard_two, "field 'rbGuardTwo'", RadioButton.class);
    target.rbGuardThree = Utils.findRequiredViewAsType(source, R.id.rb_guard_three, "field 'rbGuardThree'", RadioButton.class);
    target.rgGuard = Utils.findRequiredViewAsType(source, R.id.rg_guard, "field 'rgGuard'", RadioGroup.class);
    target.rbFreezeOne = Utils.findRequiredViewAsType(source, R.id.rb_freeze_one, "field 'rbFreezeOne'", RadioButton.class);
    target.rbFreezeTwo = Utils.findRequiredViewAsType(source, R.id.rb_freeze_two, "field 'rbFreezeTwo'", RadioButton.class);
    target.rgFreeze = Utils.findRequiredViewAsType(source, R.id.rg_freeze, "field 'rgFreeze'", RadioGroup.class);
    // The selector text views here and below are clickable and set up the same way as the title
    // view: found, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_staff_type, "field 'tvSelectStaffType' and method 'onViewClicked'");
    target.tvSelectStaffType = Utils.castView(view, R.id.tv_select_staff_type, "field 'tvSelectStaffType'", TextView.class);
    view7f09071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The department selector shares the single onViewClicked(View) entry point with the others.
    view = Utils.findRequiredView(source, R.id.tv_select_department, "field 'tvSelectDepartment' and method 'onViewClicked'");
    target.tvSelectDepartment = Utils.castView(view, R.id.tv_select_department, "field 'tvSelectDepartment'", TextView.class);
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The operation-manager choice and its selector view are bound next to each other; the
    // container llSelectOperationManager is bound at the end of the constructor.
    target.rbIsOperationManagerOne = Utils.findRequiredViewAsType(source, R.id.rb_is_operation_manager_one, "field 'rbIsOperationManagerOne'", RadioButton.class);
    target.rbIsOperationManagerTwo = Utils.findRequiredViewAsType(source, R.id.rb_is_operation_manager_two, "field 'rbIsOperationManagerTwo'", RadioButton.class);
    target.rgIsOperationManager = Utils.findRequiredViewAsType(source, R.id.rg_is_operation_manager, "field 'rgIsOperationManager'", RadioGroup.class);
    // Another clickable selector bound through the shared found-cast-store-listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_select_operation_manager, "field 'tvSelectOperationManager' and method 'onViewClicked'");
    target.tvSelectOperationManager = Utils.castView(view, R.id.tv_select_operation_manager, "field 'tvSelectOperationManager'", TextView.class);
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbDirectorOfOperationsOne = Utils.findRequiredViewAsType(source, R.id.rb_director_of_operations_one, "field 'rbDirectorOfOperationsOne'", RadioButton.class);
    target.rbDirectorOfOperationsTwo = Utils.findRequiredViewAsType(source, R.id.rb_director_of_operations_two, "field 'rbDirectorOfOperationsTwo'", RadioButton.class);
    target.rgDirectorOfOperations = Utils.findRequiredViewAsType(source, R.id.rg_director_of_operations, "field 'rgDirectorOfOperations'", RadioGroup.class);
    // llBusiness, llProduct and llMinistryOfWorkers are plain LinearLayout containers with no
    // click handling.
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.rbProductionOfDutiesOne = Utils.findRequiredViewAsType(source, R.id.rb_production_of_duties_one, "field 'rbProductionOfDutiesOne'", RadioButton.class);
    target.rbProductionOfDutiesTwo = Utils.findRequiredViewAsType(source, R.id.rb_production_of_duties_two, "field 'rbProductionOfDutiesTwo'", RadioButton.class);
    target.rgProductionOfDuties = Utils.findRequiredViewAsType(source, R.id.rg_production_of_duties, "field 'rgProductionOfDuties'", RadioGroup.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.rbIsTheDepartmentOne = Utils.findRequiredViewAsType(source, R.id.rb_is_the_department_one, "field 'rbIsTheDepartmentOne'", RadioButton.class);
    target.rbIsTheDepartmentTwo = Utils.findRequiredViewAsType(source, R.id.rb_is_the_department_two, "field 'rbIsTheDepartmentTwo'", RadioButton.class);
    target.rbIsTheDepartmentThree = Utils.findRequiredViewAsType(source, R.id.rb_is_the_department_three, "field 'rbIsTheDepartmentThree'", RadioButton.class);
    target.rgIsTheDepartment = Utils.findRequiredViewAsType(source, R.id.rg_is_the_department, "field 'rgIsTheDepartment'", RadioGroup.class);
    // The class-president selector; its container llSelectClassPresident is bound at the end of
    // the constructor.
    view = Utils.findRequiredView(source, R.id.tv_select_class_president, "field 'tvSelectClassPresident' and method 'onViewClicked'");
    target.tvSelectClassPresident = Utils.castView(view, R.id.tv_select_class_president, "field 'tvSelectClassPresident'", TextView.class);
    view7f09070d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMinistryOfWorkers = Utils.findRequiredViewAsType(source, R.id.ll_ministry_of_workers, "field 'llMinistryOfWorkers'", LinearLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.etEthnic = Utils.findRequiredViewAsType(source, R.id.et_ethnic, "field 'etEthnic'", EditText.class);
    target.etNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", EditText.class);
    // The entry, birth and graduate time text views are clickable with the same handler; the plain
    // text fields around them are not.
    view = Utils.findRequiredView(source, R.id.tv_entry_time, "field 'tvEntryTime' and method 'onViewClicked'");
    target.tvEntryTime = Utils.castView(view, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound the same way as tvEntryTime, with its own private reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_birth_time, "field 'tvBirthTime' and method 'onViewClicked'");
    target.tvBirthTime = Utils.castView(view, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The province selector also routes through onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'tvSelectProvince' and method 'onViewClicked'");
    target.tvSelectProvince = Utils.castView(view, R.id.tv_select_province, "field 'tvSelectProvince'", TextView.class);
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNowLiving = Utils.findRequiredViewAsType(source, R.id.et_now_living, "field 'etNowLiving'", EditText.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
    // Last of the ten clickable views; its private reference is the last listener detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_graduate_time, "field 'tvGraduateTime' and method 'onViewClicked'");
    target.tvGraduateTime = Utils.castView(view, R.id.tv_graduate_time, "field 'tvGraduateTime'", TextView.class);
    view7f090673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups bind plain fields only and attach no listeners.
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.llSelectClassPresident = Utils.findRequiredViewAsType(source, R.id.ll_select_class_president, "field 'llSelectClassPresident'", LinearLayout.class);
    target.llSelectOperationManager = Utils.findRequiredViewAsType(source, R.id.ll_select_operation_manager, "field 'llSelectOperationManager'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above sees the released state on later
    // calls.
    this.target = null;

    // Nulls each activity field the constructor assigned, including the RadioGroups and the
    // containers.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.tvAccount = null;
    target.etNewPasword = null;
    target.etSurePasword = null;
    target.etPcPasword = null;
    target.etAppPasword = null;
    target.etAboutKey = null;
    target.etCreateKey = null;
    target.tvCreateKey = null;
    target.rbSexOne = null;
    target.rbSexTwo = null;
    target.rgSex = null;
    target.rbInWorkOne = null;
    target.rbInWorkTwo = null;
    target.rgInWork = null;
    target.rbGuardOne = null;
    target.rbGuardTwo = null;
    target.rbGuardThree = null;
    target.rgGuard = null;
    target.rbFreezeOne = null;
    target.rbFreezeTwo = null;
    target.rgFreeze = null;
    target.tvSelectStaffType = null;
    target.tvSelectDepartment = null;
    target.rbIsOperationManagerOne = null;
    target.rbIsOperationManagerTwo = null;
    target.rgIsOperationManager = null;
    target.tvSelectOperationManager = null;
    target.rbDirectorOfOperationsOne = null;
    target.rbDirectorOfOperationsTwo = null;
    target.rgDirectorOfOperations = null;
    target.llBusiness = null;
    target.rbProductionOfDutiesOne = null;
    target.rbProductionOfDutiesTwo = null;
    target.rgProductionOfDuties = null;
    target.llProduct = null;
    target.rbIsTheDepartmentOne = null;
    target.rbIsTheDepartmentTwo = null;
    target.rbIsTheDepartmentThree = null;
    target.rgIsTheDepartment = null;
    target.tvSelectClassPresident = null;
    target.llMinistryOfWorkers = null;
    target.etPosition = null;
    target.etEthnic = null;
    target.etNativePlace = null;
    target.tvEntryTime = null;
    target.tvBirthTime = null;
    target.tvSelectProvince = null;
    target.etNowLiving = null;
    target.etEducation = null;
    target.tvGraduateTime = null;
    target.etSchool = null;
    target.llSelectClassPresident = null;
    target.llSelectOperationManager = null;

    // Listeners are removed through the private references because the activity's fields are
    // already null at this point.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f09070d.setOnClickListener(null);
    view7f09070d = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
    // Removing each debouncing listener drops its captured reference to the activity.
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
  }
}
