/*
 * Binds ProductSelectClientActivity's search box, search icon, list and refresh layout from its
 * inflated views, and routes clicks on the icon to the activity's onViewClicked(), with repeated
 * quick clicks dropped. The icon view is kept separately so unbind() can remove its listener after
 * the activity's fields are nulled. unbind() works once and throws IllegalStateException on a
 * second call.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class ProductSelectClientActivity_ViewBinding implements Unbinder {
  private ProductSelectClientActivity target;

  private View ivSearchView;

  /**
   * Looks views up under the window's decor view, so the content view must be set first; a missing
   * id or a wrong type throws.
   */
  public ProductSelectClientActivity_ViewBinding(ProductSelectClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSelectClientActivity_ViewBinding(final ProductSelectClientActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductSelectClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.rvView = null;
    target.refreshLayout = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
