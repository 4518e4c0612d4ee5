/*
 * Binds ClientAddressActivity's annotated fields by looking up each id in a root view and casting
 * the view to the field's type. It also wires the title's right button to onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * the button listener; a second call throws.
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

public class ClientAddressActivity_ViewBinding implements Unbinder {
  private ClientAddressActivity target;

  private View view7f0905bc;

  public ClientAddressActivity_ViewBinding(ClientAddressActivity target) {
    // The decor view only holds the layout once the activity's content view has been set, so
    // binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAddressActivity_ViewBinding(final ClientAddressActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if the id is missing or the view is not of the
    // given type, naming the field in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    // Kept so unbind can detach the click listener from this exact view.
    view7f0905bc = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientAddressActivity target = this.target;
    // this.target is nulled on the first unbind, so any repeat call fails here instead of clearing
    // twice.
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
