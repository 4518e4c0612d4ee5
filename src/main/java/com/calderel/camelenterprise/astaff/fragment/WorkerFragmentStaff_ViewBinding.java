/*
 * Binds the staff worker fragment's views and click handlers using ButterKnife's Unbinder
 * contract. The constructor looks up each view by id in the given source view and writes it into
 * the fragment's package-visible fields. For three of these views it also installs a debouncing
 * click listener that forwards to the fragment's onViewClicked(View). unbind() reverses this by
 * nulling the fragment's fields and detaching those three listeners, and it may be called only
 * once.
 */
package com.calderel.camelenterprise.astaff.fragment;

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
import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;

public class WorkerFragmentStaff_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() nulls it and then uses that null to detect a second unbind
   * call.
   */
  private WorkerFragmentStaff target;

  /**
   * Holds the clicked view so unbind() can remove its listener without a new lookup; the other two
   * click-view fields serve the same purpose.
   */
  private View rlSginClickView;

  private View llTopSelectCompanyClickView;

  private View rlScanClickView;

  /**
   * The source must be the fragment's inflated root, because every id below is looked up inside
   * it.
   */
  public WorkerFragmentStaff_ViewBinding(final WorkerFragmentStaff target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is absent, and the
    // description string appears in that message, so a layout missing any of these views fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_sgin, "field 'rlSgin' and method 'onViewClicked'");
    target.rlSgin = Utils.castView(view, R.id.rl_sgin, "field 'rlSgin'", RelativeLayout.class);
    rlSginClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the fragment's single handler can tell the three
        // clickable views apart by id.
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast, with no listener attached.
    target.tvSelectCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_select_company_name, "field 'tvSelectCompanyName'", TextView.class);
    target.ivSelectCompany = Utils.findRequiredViewAsType(source, R.id.iv_select_company, "field 'ivSelectCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_select_company, "field 'llTopSelectCompany' and method 'onViewClicked'");
    target.llTopSelectCompany = Utils.castView(view, R.id.ll_top_select_company, "field 'llTopSelectCompany'", LinearLayout.class);
    llTopSelectCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    rlScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.rvViewTop = Utils.findRequiredViewAsType(source, R.id.rv_view_top, "field 'rvViewTop'", RecyclerView.class);
    target.rvViewCenter = Utils.findRequiredViewAsType(source, R.id.rv_view_center, "field 'rvViewCenter'", RecyclerView.class);
    target.rvViewBottom = Utils.findRequiredViewAsType(source, R.id.rv_view_bottom, "field 'rvViewBottom'", RecyclerView.class);
    target.xbXbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xbXbanner'", XBanner.class);
    target.qmiViewCenter = Utils.findRequiredViewAsType(source, R.id.qmi_view_center, "field 'qmiViewCenter'", QMUIRoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkerFragmentStaff target = this.target;
    // A second unbind() call fails here instead of dereferencing cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure part-way through still marks the binding
    // as released.
    this.target = null;

    target.rlSgin = null;
    target.tvSelectCompanyName = null;
    target.ivSelectCompany = null;
    target.llTopSelectCompany = null;
    target.rlScan = null;
    target.titleBarLayout = null;
    target.rvViewTop = null;
    target.rvViewCenter = null;
    target.rvViewBottom = null;
    target.xbXbanner = null;
    target.qmiViewCenter = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment, so the views no
    // longer reach it.
    rlSginClickView.setOnClickListener(null);
    rlSginClickView = null;
    llTopSelectCompanyClickView.setOnClickListener(null);
    llTopSelectCompanyClickView = null;
    rlScanClickView.setOnClickListener(null);
    rlScanClickView = null;
  }
}
