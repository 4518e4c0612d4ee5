/*
 * Binds ClientAccountCheckingRecordActivity's views by id into its fields and routes taps on the
 * title bar's add image to the activity's onClick. unbind clears those fields and detaches the
 * listener, and throws if it is called a second time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ClientAccountCheckingRecordActivity_ViewBinding implements Unbinder {
  private ClientAccountCheckingRecordActivity target;

  /**
   * Holds the add image view separately so unbind can remove its listener after titleRightImage
   * has been nulled.
   */
  private View titleRightImageView;

  public ClientAccountCheckingRecordActivity_ViewBinding(
      ClientAccountCheckingRecordActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAccountCheckingRecordActivity_ViewBinding(
      final ClientAccountCheckingRecordActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // One lookup fills both the field and the listener holder. It throws if the id is absent or
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageView = view;
    // Debouncing ignores a tap that follows another too closely, so a double tap sends one create
    // request and opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientAccountCheckingRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields on a cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Detaching the listener removes the last reference from the view back to the activity.
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
  }
}
