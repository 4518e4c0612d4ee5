/*
 * Connects CargoStorageAdjustActivity's title bar, product list, remark field and the cancel and
 * confirm buttons to its fields. Clicks on the two buttons go to its shared onViewClicked, which
 * tells them apart by id. The two clickable views are kept so that unbind can remove their
 * listeners after clearing the target and every field. unbind works once and throws if called
 * again.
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

public class CargoStorageAdjustActivity_ViewBinding implements Unbinder {
  private CargoStorageAdjustActivity target;

  private View view7f090605;

  private View view7f090747;

  public CargoStorageAdjustActivity_ViewBinding(CargoStorageAdjustActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CargoStorageAdjustActivity_ViewBinding(final CargoStorageAdjustActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    // Bound as a plain TextView; the activity reads both its text and its hint.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // A required view that is missing or of the wrong type throws, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view7f090605 = view;
    // Both listeners call the same method; the activity routes by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoStorageAdjustActivity target = this.target;
    // A second unbind throws rather than acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.rvView = null;
    target.tvRemark = null;
    target.tvCancle = null;
    target.tvSure = null;

    // Listeners are removed last, after the fields are cleared, using the views kept at bind time.
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
  }
}
