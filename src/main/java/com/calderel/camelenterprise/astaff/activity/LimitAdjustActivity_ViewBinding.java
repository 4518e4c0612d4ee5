/*
 * Connects LimitAdjustActivity's annotated fields, from the title bar to the radio buttons, groups
 * and text fields, to the views with matching ids. It sends tv_sure clicks to onViewClicked.
 * unbind reverses this by nulling every bound field and detaching the one click listener, and can
 * run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class LimitAdjustActivity_ViewBinding implements Unbinder {
  private LimitAdjustActivity target;

  private View view7f090747;

  @UiThread
  public LimitAdjustActivity_ViewBinding(LimitAdjustActivity target) {
    // Looks up all views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitAdjustActivity_ViewBinding(final LimitAdjustActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field text if the id is absent or the view is not of the
    // given class.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rbTypeOne = Utils.findRequiredViewAsType(source, R.id.rb_type_one, "field 'rbTypeOne'", RadioButton.class);
    target.rbTypeTwo = Utils.findRequiredViewAsType(source, R.id.rb_type_two, "field 'rbTypeTwo'", RadioButton.class);
    target.rbTypeThree = Utils.findRequiredViewAsType(source, R.id.rb_type_three, "field 'rbTypeThree'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbChangeOne = Utils.findRequiredViewAsType(source, R.id.rb_change_one, "field 'rbChangeOne'", RadioButton.class);
    target.rbChangeTwo = Utils.findRequiredViewAsType(source, R.id.rb_change_two, "field 'rbChangeTwo'", RadioButton.class);
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // tv_sure is fetched, then cast, because it is both a bound field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Holding the view lets unbind remove its listener after the activity's fields are nulled.
    view7f090747 = view;
    // Debounced, so clicks arriving right after a handled one do not reach onViewClicked, which
    // limits repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LimitAdjustActivity target = this.target;
    // target is set to null below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rbTypeOne = null;
    target.rbTypeTwo = null;
    target.rbTypeThree = null;
    target.rgType = null;
    target.rbChangeOne = null;
    target.rbChangeTwo = null;
    target.rgChange = null;
    target.etLimit = null;
    target.etDesc = null;
    target.tvSure = null;

    // Removing the listener stops the view from keeping a path back to the activity.
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
  }
}
