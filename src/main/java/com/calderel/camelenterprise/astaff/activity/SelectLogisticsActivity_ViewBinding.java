/*
 * Binds the search box, list and title-bar views of the logistics-selection screen into its
 * activity, and nulls them on unbind. Each view comes from a required, type-checked lookup, so a
 * missing id or a wrong view type fails while binding. By default the lookup root is the window's
 * decor view. Unbind is allowed once per binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectLogisticsActivity_ViewBinding implements Unbinder {
  private SelectLogisticsActivity target;

  @UiThread
  public SelectLogisticsActivity_ViewBinding(SelectLogisticsActivity target) {
    // Binding through the decor view assumes the content view is already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLogisticsActivity_ViewBinding(SelectLogisticsActivity target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The search box must be bound before the activity adds its text watcher to it, so binding has
    // to come before that setup.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectLogisticsActivity target = this.target;
    // target serves as the "still bound" flag. After the first unbind it is null, and a repeat
    // call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means any later use of them in the activity hits null.
    target.rvView = null;
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
  }
}
