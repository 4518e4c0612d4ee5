/*
 * Binds the staff health form's views into StaffHealthActivity's fields and wires its two
 * clickable views, title_right_name and rl_save, to the activity's onViewClicked(View) through
 * debouncing listeners. The two-argument constructor does the lookups against a given root view,
 * and the one-argument form uses the activity window's decor view as that root. Each lookup is
 * required, so a missing id or a view of the wrong class makes construction throw before the
 * activity can use the field. unbind may run once: it clears every field it set, detaches both
 * listeners and refuses any later call.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

/**
 * Implements Unbinder so the owner can release all of these view references with a single unbind
 * call.
 */
public class StaffHealthActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null value is what marks the bindings as already cleared.
   */
  private StaffHealthActivity target;

  /**
   * Kept so unbind can remove the click listener from the title-bar view after the activity's own
   * field has been cleared.
   */
  private View titleRightNameView;

  /**
   * Same role as titleRightNameView, for the save area.
   */
  private View rlSaveView;

  @UiThread
  public StaffHealthActivity_ViewBinding(StaffHealthActivity target) {
    // Searches the whole window, so every bound id must be present somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffHealthActivity_ViewBinding(final StaffHealthActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the id is missing or the
    // view has another class.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // Split into find then cast, rather than one typed lookup, because the raw View is also needed
    // to keep a reference and to attach the listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity can tell this action apart from the save area,
        // which calls the same method.
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etStature = Utils.findRequiredViewAsType(source, R.id.et_stature, "field 'etStature'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.rbVisionOne = Utils.findRequiredViewAsType(source, R.id.rb_vision_one, "field 'rbVisionOne'", RadioButton.class);
    target.rbVisionTwo = Utils.findRequiredViewAsType(source, R.id.rb_vision_two, "field 'rbVisionTwo'", RadioButton.class);
    target.rbVisionThree = Utils.findRequiredViewAsType(source, R.id.rb_vision_three, "field 'rbVisionThree'", RadioButton.class);
    target.rbVisionFour = Utils.findRequiredViewAsType(source, R.id.rb_vision_four, "field 'rbVisionFour'", RadioButton.class);
    target.rgVision = Utils.findRequiredViewAsType(source, R.id.rg_vision, "field 'rgVision'", RadioGroup.class);
    target.rbEarnOne = Utils.findRequiredViewAsType(source, R.id.rb_earn_one, "field 'rbEarnOne'", RadioButton.class);
    target.rbEarnTwo = Utils.findRequiredViewAsType(source, R.id.rb_earn_two, "field 'rbEarnTwo'", RadioButton.class);
    target.rbEarnThree = Utils.findRequiredViewAsType(source, R.id.rb_earn_three, "field 'rbEarnThree'", RadioButton.class);
    target.rgEarn = Utils.findRequiredViewAsType(source, R.id.rg_earn, "field 'rgEarn'", RadioGroup.class);
    target.rbBloodOne = Utils.findRequiredViewAsType(source, R.id.rb_blood_one, "field 'rbBloodOne'", RadioButton.class);
    target.rbBloodTwo = Utils.findRequiredViewAsType(source, R.id.rb_blood_two, "field 'rbBloodTwo'", RadioButton.class);
    target.rbBloodThree = Utils.findRequiredViewAsType(source, R.id.rb_blood_three, "field 'rbBloodThree'", RadioButton.class);
    target.rbBloodFour = Utils.findRequiredViewAsType(source, R.id.rb_blood_four, "field 'rbBloodFour'", RadioButton.class);
    target.rbBloodFive = Utils.findRequiredViewAsType(source, R.id.rb_blood_five, "field 'rbBloodFive'", RadioButton.class);
    target.rgBlood = Utils.findRequiredViewAsType(source, R.id.rg_blood, "field 'rgBlood'", RadioGroup.class);
    target.rbSmokeOne = Utils.findRequiredViewAsType(source, R.id.rb_smoke_one, "field 'rbSmokeOne'", RadioButton.class);
    target.rbSmokeTwo = Utils.findRequiredViewAsType(source, R.id.rb_smoke_two, "field 'rbSmokeTwo'", RadioButton.class);
    target.rbSmokeThree = Utils.findRequiredViewAsType(source, R.id.rb_smoke_three, "field 'rbSmokeThree'", RadioButton.class);
    target.rgSmoke = Utils.findRequiredViewAsType(source, R.id.rg_smoke, "field 'rgSmoke'", RadioGroup.class);
    target.rbDrinkOne = Utils.findRequiredViewAsType(source, R.id.rb_drink_one, "field 'rbDrinkOne'", RadioButton.class);
    target.rbDrinkTwo = Utils.findRequiredViewAsType(source, R.id.rb_drink_two, "field 'rbDrinkTwo'", RadioButton.class);
    target.rbDrinkThree = Utils.findRequiredViewAsType(source, R.id.rb_drink_three, "field 'rbDrinkThree'", RadioButton.class);
    target.rbDrinkFour = Utils.findRequiredViewAsType(source, R.id.rb_drink_four, "field 'rbDrinkFour'", RadioButton.class);
    target.rgDrink = Utils.findRequiredViewAsType(source, R.id.rg_drink, "field 'rgDrink'", RadioGroup.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are left to the
    // activity.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.etAnamnesis = Utils.findRequiredViewAsType(source, R.id.et_anamnesis, "field 'etAnamnesis'", EditText.class);
    target.etHistoryInfection = Utils.findRequiredViewAsType(source, R.id.et_history_infection, "field 'etHistoryInfection'", EditText.class);
    // The save area follows the same find, cast, store and listen pattern as the title action
    // above.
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
  @CallSuper
  public void unbind() {
    StaffHealthActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field clearing so the check above fails on any later call.
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.etCardName = null;
    target.etStature = null;
    target.etWeight = null;
    target.rbVisionOne = null;
    target.rbVisionTwo = null;
    target.rbVisionThree = null;
    target.rbVisionFour = null;
    target.rgVision = null;
    target.rbEarnOne = null;
    target.rbEarnTwo = null;
    target.rbEarnThree = null;
    target.rgEarn = null;
    target.rbBloodOne = null;
    target.rbBloodTwo = null;
    target.rbBloodThree = null;
    target.rbBloodFour = null;
    target.rbBloodFive = null;
    target.rgBlood = null;
    target.rbSmokeOne = null;
    target.rbSmokeTwo = null;
    target.rbSmokeThree = null;
    target.rgSmoke = null;
    target.rbDrinkOne = null;
    target.rbDrinkTwo = null;
    target.rbDrinkThree = null;
    target.rbDrinkFour = null;
    target.rgDrink = null;
    target.rvView = null;
    target.etAnamnesis = null;
    target.etHistoryInfection = null;
    target.rlSave = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; without this the views would keep the anonymous listeners and, through them, the
    // activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
