/*
 * Connects ClientListActivity's annotated view fields to the views in its layout, looking each one
 * up by id and checking its type. It also attaches click listeners to four of those views that all
 * forward to onViewClicked, which then branches on the view id. The clickable views are kept in
 * fields of this class, so unbind can clear the activity's view references and detach the
 * listeners again.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class ClientListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; set to null once unbinding has happened.
   */
  private ClientListActivity target;

  private View titleRightNameView;

  private View llGuestView;

  private View tvAllView;

  private View tvSearchView;

  @UiThread
  public ClientListActivity_ViewBinding(ClientListActivity target) {
    // Uses the window's decor view as the root for the lookups, so every view is searched for in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientListActivity_ViewBinding(final ClientListActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws at once here, and the message names the field
    // that could not be bound.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    View view;
    // This lookup both fills the field and feeds a click listener, so the view is also kept in a
    // field of its own for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvGuest = Utils.findRequiredViewAsType(source, R.id.tv_guest, "field 'tvGuest'", TextView.class);
    target.ivGuest = Utils.findRequiredViewAsType(source, R.id.iv_guest, "field 'ivGuest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_guest, "field 'llGuest' and method 'onViewClicked'");
    target.llGuest = Utils.castView(view, R.id.ll_guest, "field 'llGuest'", QMUIRoundLinearLayout.class);
    llGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListActivity target = this.target;
    // A second call throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvGuest = null;
    target.ivGuest = null;
    target.llGuest = null;
    target.tvAll = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.etCompanyName = null;
    target.tvSearch = null;

    // Listeners are detached so these views no longer hold callbacks that point back at the
    // activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    llGuestView.setOnClickListener(null);
    llGuestView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
