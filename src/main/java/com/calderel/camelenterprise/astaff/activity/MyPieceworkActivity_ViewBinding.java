/*
 * Looks up every view that MyPieceworkActivity uses and stores it in the activity's fields, wiring
 * clicks on eight of those views to the activity's single onViewClicked handler. The constructor
 * searches the given source view tree, and unbind later clears the fields again and detaches the
 * click listeners. The clickable views are also kept in this object's own fields, because unbind
 * still needs them after the activity's fields are cleared. unbind may run only once after
 * construction; a second call throws IllegalStateException.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class MyPieceworkActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity until unbind, which sets it to null; a null value is how a repeated
   * unbind call is detected.
   */
  private MyPieceworkActivity target;

  /**
   * These keep the eight clickable views only so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f0905bb;
  private View view7f0905ba;
  private View view7f09073c;
  private View view7f09065b;
  private View view7f0903ea;
  private View view7f09040d;
  private View view7f0905e9;
  private View view7f090702;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole window; the layout
   * must already be set, or the first required view is not found and the lookup throws.
   */
  public MyPieceworkActivity_ViewBinding(MyPieceworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPieceworkActivity_ViewBinding(final MyPieceworkActivity target, View source) {
    this.target = target;

    // Scratch variable shared by each clickable view: the view is found untyped, cast into its
    // field, then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text only names the field in that error message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'",
        RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'",
        TextView.class);
    // The description names both the field and the method because this one view serves both roles,
    // and the text shows up in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.title_right_image_one,
        "field 'titleRightImageOne' and method 'onViewClicked'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one,
        "field 'titleRightImageOne'", ImageView.class);
    view7f0905bb = view;
    // A DebouncingOnClickListener ignores further clicks until it resets on the main thread, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views share this handler, so the activity has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image,
        "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'",
        ImageView.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout,
        "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time,
        "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'",
        TextView.class);
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time,
        "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state,
        "field 'tvAuditState'", TextView.class);
    target.ivAuditState = Utils.findRequiredViewAsType(source, R.id.iv_audit_state,
        "field 'ivAuditState'", ImageView.class);
    // Here the listener goes on the round container, while tvAuditState and ivAuditState inside
    // the same area are bound without a listener.
    view = Utils.findRequiredView(source, R.id.qmui_audit_state,
        "field 'qmuiAuditState' and method 'onViewClicked'");
    target.qmuiAuditState = Utils.castView(view, R.id.qmui_audit_state, "field 'qmuiAuditState'",
        QMUIRoundLinearLayout.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSettleState = Utils.findRequiredViewAsType(source, R.id.tv_settle_state,
        "field 'tvSettleState'", TextView.class);
    target.ivSettleState = Utils.findRequiredViewAsType(source, R.id.iv_settle_state,
        "field 'ivSettleState'", ImageView.class);
    // The settle state follows the same pattern as the audit state: the container takes the click,
    // and its text and image get plain references.
    view = Utils.findRequiredView(source, R.id.qmui_settle_state,
        "field 'qmuiSettleState' and method 'onViewClicked'");
    target.qmuiSettleState = Utils.castView(view, R.id.qmui_settle_state, "field 'qmuiSettleState'",
        QMUIRoundLinearLayout.class);
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commission text and layout pairs, the list and the refresh layout get no listener, so
    // clicks on them never reach onViewClicked through this class.
    target.tvTodayCommission = Utils.findRequiredViewAsType(source, R.id.tv_today_commission,
        "field 'tvTodayCommission'", TextView.class);
    target.llTodayCommission = Utils.findRequiredViewAsType(source, R.id.ll_today_commission,
        "field 'llTodayCommission'", LinearLayout.class);
    target.tvMonthCommission = Utils.findRequiredViewAsType(source, R.id.tv_month_commission,
        "field 'tvMonthCommission'", TextView.class);
    target.llMonthCommission = Utils.findRequiredViewAsType(source, R.id.ll_month_commission,
        "field 'llMonthCommission'", LinearLayout.class);
    target.tvYearCommission = Utils.findRequiredViewAsType(source, R.id.tv_year_commission,
        "field 'tvYearCommission'", TextView.class);
    target.llYearCommission = Utils.findRequiredViewAsType(source, R.id.ll_year_commission,
        "field 'llYearCommission'", LinearLayout.class);
    target.tvThisCommission = Utils.findRequiredViewAsType(source, R.id.tv_this_commission,
        "field 'tvThisCommission'", TextView.class);
    target.llThisCommission = Utils.findRequiredViewAsType(source, R.id.ll_this_commission,
        "field 'llThisCommission'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'",
        CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the statements below can still
    // reach the activity.
    MyPieceworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to views of a layout that is being
    // torn down.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAuditState = null;
    target.ivAuditState = null;
    target.qmuiAuditState = null;
    target.tvSettleState = null;
    target.ivSettleState = null;
    target.qmuiSettleState = null;
    target.tvAll = null;
    target.tvSearch = null;
    target.tvTodayCommission = null;
    target.llTodayCommission = null;
    target.tvMonthCommission = null;
    target.llMonthCommission = null;
    target.tvYearCommission = null;
    target.llYearCommission = null;
    target.tvThisCommission = null;
    target.llThisCommission = null;
    target.rvView = null;
    target.refreshLayout = null;

    // The anonymous listeners capture the activity as target, so each one is removed through the
    // saved reference to stop the views from keeping the activity reachable.
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
