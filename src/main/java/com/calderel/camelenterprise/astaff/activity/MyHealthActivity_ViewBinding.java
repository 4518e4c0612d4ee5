/*
 * Binds a MyHealthActivity's view fields to views looked up by id under a root view, and later
 * releases them. The constructor finds each required view, casts it to the field's type and
 * assigns it on the target. Two of those views, title_right_name and rl_save, also get debounced
 * click listeners that forward to target.onViewClicked. unbind reverses all of this: it nulls
 * every field the constructor set and detaches both listeners. It may run only once per binding.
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

public class MyHealthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private MyHealthActivity target;

  /**
   * Holds the title_right_name view so unbind can still detach its listener after the target's
   * field has been nulled.
   */
  private View view7f0905bc;

  /**
   * Holds the rl_save view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0904fd;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  public MyHealthActivity_ViewBinding(MyHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Utils call
   * throw. The target then keeps whatever fields were assigned before the failure.
   */
  public MyHealthActivity_ViewBinding(final MyHealthActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Finding and casting are split here because the raw view is also kept in a field and given a
    // listener. The description names both the field and the method so a lookup failure reports
    // both.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method and pass the clicked view. The target must tell
        // title_right_name and rl_save apart by the view it receives.
        target.onViewClicked(v);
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
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.etAnamnesis = Utils.findRequiredViewAsType(source, R.id.et_anamnesis, "field 'etAnamnesis'", EditText.class);
    target.etHistoryInfection = Utils.findRequiredViewAsType(source, R.id.et_history_infection, "field 'etHistoryInfection'", EditText.class);
    // Same find, cast, keep and listen pattern as for title_right_name, here applied to the save
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for clearing its fields after this.target is set
    // to null.
    MyHealthActivity target = this.target;
    // A second unbind call finds target null and throws, so fields and listeners are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the held views because the target's fields are already null.
    // Each anonymous listener refers to the target, so leaving it attached would keep the activity
    // reachable from its views.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
  }
}
