/*
 * Connects AccountCheckingFundRecordActivity's fifteen bound fields to the views of its layout,
 * looking up each view by id and casting it to the field's type. Four views are clickable: the
 * title-right image, the two round date containers and the search text. Each gets a debouncing
 * listener that forwards to the activity's onClick, matching the ids that method switches on.
 * unbind nulls every field and detaches those four listeners, and a second call throws
 * IllegalStateException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class AccountCheckingFundRecordActivity_ViewBinding implements Unbinder {
  private AccountCheckingFundRecordActivity target;

  /**
   * Kept so unbind can detach the search view's listener; the other three view fields serve the
   * same purpose for the remaining clickable views.
   */
  private View view7f110498;

  private View view7f1104b2;

  private View view7f1104c5;

  private View view7f1104cb;

  public AccountCheckingFundRecordActivity_ViewBinding(AccountCheckingFundRecordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCheckingFundRecordActivity_ViewBinding(
      final AccountCheckingFundRecordActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // The title-right image goes to onClick, which opens the tips popup.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    view7f1104b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The date text itself has no listener; taps land on the surrounding round container bound
    // next.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Tapping this container makes onClick open the date picker, which writes the chosen date into
    // tvStartTime.
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onClick'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    view7f1104c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Same arrangement for the end date: the container takes the tap and tvEndTime receives the
    // picked value.
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onClick'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    view7f1104cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search runs the date-order check and the reload in onClick.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f110498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three summary rows; the activity writes into child 0 of each, so the layout must keep a
    // TextView there.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountCheckingFundRecordActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.qmuiStartTime = null;
    target.tvEndTime = null;
    target.qmuiEndTime = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity.
    view7f1104b2.setOnClickListener(null);
    view7f1104b2 = null;
    view7f1104c5.setOnClickListener(null);
    view7f1104c5 = null;
    view7f1104cb.setOnClickListener(null);
    view7f1104cb = null;
    view7f110498.setOnClickListener(null);
    view7f110498 = null;
  }
}
