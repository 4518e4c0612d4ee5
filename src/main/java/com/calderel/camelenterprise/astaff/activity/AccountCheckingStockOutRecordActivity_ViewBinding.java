/*
 * Links AccountCheckingStockOutRecordActivity to its layout. The constructor finds each view by id
 * in the source view, casts it to the field's type and stores it in the activity's field. The
 * start-date box, the end-date box, the search button and the right title image also get a
 * debouncing click listener that forwards to the activity's onClick. Those four views are also
 * kept here so unbind can detach their listeners after clearing the activity's fields.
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

public class AccountCheckingStockOutRecordActivity_ViewBinding implements Unbinder {
  private AccountCheckingStockOutRecordActivity target;

  private View titleRightImage;

  private View qmuiStartTime;

  private View qmuiEndTime;

  private View tvSearch;

  public AccountCheckingStockOutRecordActivity_ViewBinding(
      AccountCheckingStockOutRecordActivity target) {
    // With only the activity given, lookups search its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCheckingStockOutRecordActivity_ViewBinding(
      final AccountCheckingStockOutRecordActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or has another type; the quoted text
    // names the field in that error.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Clickable views are found first as plain Views so the same object can be cast into the field
    // and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImage = view;
    // The debouncing listener drops a click that arrives right after another one, so double taps
    // do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_start_time, "field 'qmuiStartTime' and method 'onClick'");
    target.qmuiStartTime = Utils.castView(view, R.id.qmui_start_time, "field 'qmuiStartTime'", QMUIRoundLinearLayout.class);
    qmuiStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onClick'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    qmuiEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCheckingStockOutRecordActivity target = this.target;
    // A second unbind call throws instead of silently running again, because target is cleared to
    // null on the first.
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

    // Listeners are detached through the locally kept views, since the activity's own fields were
    // already set to null above.
    titleRightImage.setOnClickListener(null);
    titleRightImage = null;
    qmuiStartTime.setOnClickListener(null);
    qmuiStartTime = null;
    qmuiEndTime.setOnClickListener(null);
    qmuiEndTime = null;
    tvSearch.setOnClickListener(null);
    tvSearch = null;
  }
}
