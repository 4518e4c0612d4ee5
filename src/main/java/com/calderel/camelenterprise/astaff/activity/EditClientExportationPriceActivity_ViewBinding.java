/*
 * Binds the price-editing activity to its layout. The constructor finds each annotated view by id
 * and stores it in the activity's fields, then wires debounced click listeners on tv_all and
 * tv_search. Both forward to onClick, which tells them apart by view id. unbind clears those
 * fields and listeners, and throws if it is called a second time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class EditClientExportationPriceActivity_ViewBinding implements Unbinder {
  private EditClientExportationPriceActivity target;

  private View tvAllView;

  private View tvSearchView;

  @UiThread
  public EditClientExportationPriceActivity_ViewBinding(EditClientExportationPriceActivity target) {
    // The single-argument form searches the activity window's decor view, so the layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditClientExportationPriceActivity_ViewBinding(final EditClientExportationPriceActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredView fails when the id is missing, so every bound id, including tv_search
    // further down, must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Kept here so unbind can detach the listener; the activity field pointing to the same view is
    // nulled first.
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Each debounced listener passes the clicked view on, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditClientExportationPriceActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.etSearch = null;
    target.tvAll = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvSearch = null;

    // Listeners are removed last, through tvAllView and tvSearchView, because these references are
    // separate from the activity fields that were just cleared.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
