/*
 * Binds the attendance detail screen's views to the fields of AttendanceDetailActivity, and sends
 * clicks on the month-day text and the current-date frame to its onViewClicked method. The
 * constructor looks up each required view under the given root and casts it to the field's type.
 * It also keeps the two clickable views so that unbind can detach their listeners. unbind must
 * follow construction and may run only once: it clears the target, every bound field and both
 * listeners, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.calderel.camelenterprise.R;

public class AttendanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. A null value marks the binding as cleared, and
   * unbind checks for it first.
   */
  private AttendanceDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener placed on the month-day view.
   */
  private View view7f0906a0;

  /**
   * Kept so that unbind can remove the click listener placed on the current-date frame.
   */
  private View view7f0901b2;

  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
    // This form searches the window's decor view, so every bound id must already be in the
    // activity's content when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceDetailActivity_ViewBinding(final AttendanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    // The view is found untyped first so it can both be cast into the field and receive a
    // listener. The description names both uses for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onViewClicked'");
    target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    view7f0906a0 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    // The current-date frame shares onViewClicked with the month-day text, so the activity has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onViewClicked'");
    target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    // The state is checked before anything is cleared, so a repeated unbind fails without touching
    // the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.ibCalendar = null;
    target.mTextCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.mCalendarView = null;
    target.rvView = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
  }
}
