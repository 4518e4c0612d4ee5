/*
 * Binds seven views of a GeneralProductTypeDetailsActivity to its fields by resource id through
 * ButterKnife's Utils, and sets them back to null in unbind. The one-argument constructor searches
 * the whole window, so the activity's content view must already be set when it runs. Each lookup
 * throws if the id is absent or the view has an incompatible type. unbind may be called only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class GeneralProductTypeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private GeneralProductTypeDetailsActivity target;

  public GeneralProductTypeDetailsActivity_ViewBinding(
      GeneralProductTypeDetailsActivity target) {
    // The decor view is the root of the window, so every view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralProductTypeDetailsActivity_ViewBinding(GeneralProductTypeDetailsActivity target,
      View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view raises an exception
    // that identifies which field failed.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // Both name fields are bound as TextView, so any TextView subclass in the layout passes the
    // cast.
    target.etTypeName = Utils.findRequiredViewAsType(source, R.id.et_type_name, "field 'etTypeName'", TextView.class);
    target.etTypeNameEnglish = Utils.findRequiredViewAsType(source, R.id.et_type_name_english, "field 'etTypeNameEnglish'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    GeneralProductTypeDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etTypeName = null;
    target.etTypeNameEnglish = null;
    target.rvView = null;
  }
}
