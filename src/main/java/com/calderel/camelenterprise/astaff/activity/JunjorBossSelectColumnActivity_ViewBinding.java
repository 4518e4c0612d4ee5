/*
 * Connects JunjorBossSelectColumnActivity's annotated fields to the views with matching ids and
 * sends title_right_name clicks to its onClick. unbind clears those fields and the listener; the
 * field and listener setup must come after the activity's layout is set, since lookups fail on
 * missing ids.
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

public class JunjorBossSelectColumnActivity_ViewBinding implements Unbinder {
  private JunjorBossSelectColumnActivity target;

  private View view7f0905bc;

  @UiThread
  public JunjorBossSelectColumnActivity_ViewBinding(JunjorBossSelectColumnActivity target) {
    // The window's decor view is the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JunjorBossSelectColumnActivity_ViewBinding(final JunjorBossSelectColumnActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The view is fetched once and then cast, because the same view also takes the click listener.
    // The text names the field and method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // Kept so that unbind can detach the listener.
    view7f0905bc = view;
    // The debouncing listener ignores clicks that arrive right after one it has already passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    JunjorBossSelectColumnActivity target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;

    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
