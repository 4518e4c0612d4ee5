/*
 * Butter Knife binding for the add-products screen. It looks up the title bar views and the
 * recycler view under the given root, and sends clicks on the confirm view to the activity's
 * no-argument onClick. unbind nulls those fields and detaches the listener, and it may run only
 * once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddClientExportationPriceProductActivity_ViewBinding implements Unbinder {
  private AddClientExportationPriceProductActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View titleRightNameView;

  public AddClientExportationPriceProductActivity_ViewBinding(
      AddClientExportationPriceProductActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddClientExportationPriceProductActivity_ViewBinding(
      final AddClientExportationPriceProductActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener suppresses rapid repeat taps, which stops one tap from posting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddClientExportationPriceProductActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
