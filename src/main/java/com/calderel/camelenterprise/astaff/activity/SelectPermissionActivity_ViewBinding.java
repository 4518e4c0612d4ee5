/*
 * Binds the title-bar views, permission list and save button of the permission-selection screen,
 * and routes save clicks to the activity's onClick. The button view is kept in its own field so
 * that unbind can remove the listener it attached. All lookups are required and checked for type,
 * so binding fails at once on a layout mismatch. Unbind may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class SelectPermissionActivity_ViewBinding implements Unbinder {
  private SelectPermissionActivity target;

  /**
   * The listener is set on this view, not on the activity field, so the reference is kept here so
   * unbind can still reach the view.
   */
  private View tvSaveView;

  @UiThread
  public SelectPermissionActivity_ViewBinding(SelectPermissionActivity target) {
    // The default root is the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPermissionActivity_ViewBinding(final SelectPermissionActivity target,
      View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    View view;
    // Looked up once as a plain view, then cast to a text view for the field. The same view also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // A debouncing listener drops repeat taps until it re-enables itself, so a quick double tap
    // triggers save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPermissionActivity target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.tvSave = null;

    // Removing the listener stops the button from calling onClick on an unbound activity, and
    // releases the anonymous listener's reference to it.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
