/*
 * Wires OpenCheckActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it and stores it in the matching activity
 * field. The four clickable views also get a debouncing listener that forwards the tap to
 * onViewClicked, and they are kept here so unbind can later detach those listeners. unbind clears
 * the activity's fields and the listeners, and may run only once.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class OpenCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private OpenCheckActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View tvSelectHouseView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvOpenView;

  public OpenCheckActivity_ViewBinding(OpenCheckActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OpenCheckActivity_ViewBinding(final OpenCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or the view has another type,
    // instead of leaving the field null.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etCheckName = Utils.findRequiredViewAsType(source, R.id.et_check_name, "field 'etCheckName'", EditText.class);
    target.etCheckAginName = Utils.findRequiredViewAsType(source, R.id.et_check_agin_name, "field 'etCheckAginName'", EditText.class);
    // Clickable views are found first as plain views so the same reference can be cast into the
    // field and also get a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_house, "field 'tvSelectHouse' and method 'onViewClicked'");
    target.tvSelectHouse = Utils.castView(view, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
    tvSelectHouseView = view;
    // The debouncing listener limits how fast taps are handled, so a quick double tap cannot open
    // two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckInName = Utils.findRequiredViewAsType(source, R.id.et_check_in_name, "field 'etCheckInName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and nulls target first, so a second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    OpenCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etCheckName = null;
    target.etCheckAginName = null;
    target.tvSelectHouse = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etCheckInName = null;
    target.tvOpen = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvSelectHouseView.setOnClickListener(null);
    tvSelectHouseView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
