/*
 * Binds AddCustomProductTypeCraftActivity's views from its layout into the activity's fields and
 * routes clicks on title_right_name, iv_add and iv_minus to the activity's single onClick handler.
 * Each lookup is required, so the constructor must run after the content view is set. unbind
 * reverses the work by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddCustomProductTypeCraftActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private AddCustomProductTypeCraftActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are gone.
   */
  private View titleRightNameView;

  private View ivAddView;

  private View ivMinusView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place.
   */
  public AddCustomProductTypeCraftActivity_ViewBinding(AddCustomProductTypeCraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomProductTypeCraftActivity_ViewBinding(final AddCustomProductTypeCraftActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Clickable views are fetched raw and then cast, because both the typed field and the plain
    // View for setOnClickListener are needed.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // A debounced listener. All three clickable views call the same onClick, which has to tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClick'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCustomProductTypeCraftActivity target = this.target;
    // A second call to unbind ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etName = null;
    target.ivAdd = null;
    target.ivMinus = null;
    target.rvView = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it reachable.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
  }
}
