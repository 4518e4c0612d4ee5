/*
 * Binds ClientRepaymentActivity's views by id and wires the submit button to onViewClicked, and
 * unbind undoes both. The one-argument constructor binds against the window's decor view, so the
 * layout must already be set; unbind may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ClientRepaymentActivity_ViewBinding implements Unbinder {
  private ClientRepaymentActivity target;

  private View tvSubmitView;

  @UiThread
  public ClientRepaymentActivity_ViewBinding(ClientRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientRepaymentActivity_ViewBinding(final ClientRepaymentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    // The submit view is kept in tvSubmitView so unbind can detach its listener; the debouncing
    // listener turns rapid repeat taps into a single call of onViewClicked.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientRepaymentActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etPrice = null;
    target.etRemark = null;
    target.rvImgView = null;
    target.tvSubmit = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
