/*
 * Connects the list activity's fields to its layout by resource id. It also routes clicks on six
 * of those views (the title info icon, both date boxes, the type box, and the reset and search
 * buttons) to the activity's single onClick method. The constructor looks up each view, casts it
 * into the matching activity field, and stores each clickable view in its own field. unbind
 * reverses this: it may run only once, and it nulls every activity field and detaches the stored
 * click listeners.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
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

public class ClientAccountCheckingListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ClientAccountCheckingListActivity target;

  /**
   * Each of these six fields holds one clickable view, so unbind can remove that view's listener.
   */
  private View view7f0905ba;

  private View view7f090419;

  private View view7f0903fb;

  private View view7f090421;

  private View view7f0905e9;

  private View view7f090702;

  public ClientAccountCheckingListActivity_ViewBinding(ClientAccountCheckingListActivity target) {
    // Takes the window's decor view as the root for every id lookup, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAccountCheckingListActivity_ViewBinding(
      final ClientAccountCheckingListActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which fails with a message naming the field when
    // the id is missing or the view has the wrong type.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Clickable views are found first and cast separately, because the same view object is also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    view7f0905ba = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding the click
    // to the activity's onClick. The same pattern is used for all six clickable views.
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
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qmui_end_time, "field 'qmuiEndTime' and method 'onClick'");
    target.qmuiEndTime = Utils.castView(view, R.id.qmui_end_time, "field 'qmuiEndTime'", QMUIRoundLinearLayout.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_type, "field 'qmuiType' and method 'onClick'");
    target.qmuiType = Utils.castView(view, R.id.qmui_type, "field 'qmuiType'", QMUIRoundLinearLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search button is wired last among the clickable views; the activity's onClick reads the
    // date labels and search box when it fires.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh container have no click handler, so only their fields are assigned.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientAccountCheckingListActivity target = this.target;
    // A second unbind call throws instead of silently running again on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references; after this the activity must not
    // touch any bound view.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.tvStartTime = null;
    target.qmuiStartTime = null;
    target.tvEndTime = null;
    target.qmuiEndTime = null;
    target.tvType = null;
    target.ivType = null;
    target.qmuiType = null;
    target.etSearch = null;
    target.tvAll = null;
    target.tvSearch = null;
    target.rvView = null;
    target.refreshLayout = null;

    // Each stored view loses its click listener before its field is cleared, so later taps do not
    // reach the released activity.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
