/*
 * Binds ProductPlanActivity's fields to its layout views, and routes clicks on the date field and
 * the submit button to the activity's onViewClicked, which dispatches by view id. Lookups throw at
 * once if a required view is missing or has the wrong type. unbind clears the activity's fields,
 * then detaches both listeners, and throws if called again.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ProductPlanActivity_ViewBinding implements Unbinder {
  private ProductPlanActivity target;

  /**
   * The two clickable views are also kept here because unbind nulls the activity's fields before
   * it removes their listeners.
   */
  private View clickTvTime;

  private View clickTvSubmit;

  public ProductPlanActivity_ViewBinding(ProductPlanActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductPlanActivity_ViewBinding(final ProductPlanActivity target, View source) {
    this.target = target;

    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etCompleteNum = Utils.findRequiredViewAsType(source, R.id.et_complete_num, "field 'etCompleteNum'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    clickTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", EditText.class);
    target.tvCheckoutNumber = Utils.findRequiredViewAsType(source, R.id.tv_checkout_number, "field 'tvCheckoutNumber'", EditText.class);
    target.tvPutInStorageNumber = Utils.findRequiredViewAsType(source, R.id.tv_put_in_storage_number, "field 'tvPutInStorageNumber'", EditText.class);
    target.tvProductRemark = Utils.findRequiredViewAsType(source, R.id.tv_product_remark, "field 'tvProductRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    clickTvSubmit = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which can keep a fast double tap on submit from starting a second post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductPlanActivity target = this.target;
    // this.target is nulled before the fields, so a second unbind fails here rather than on the
    // already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.etCompleteNum = null;
    target.tvTime = null;
    target.tvWorkerNumber = null;
    target.tvCheckoutNumber = null;
    target.tvPutInStorageNumber = null;
    target.tvProductRemark = null;
    target.tvSubmit = null;

    clickTvTime.setOnClickListener(null);
    clickTvTime = null;
    clickTvSubmit.setOnClickListener(null);
    clickTvSubmit = null;
  }
}
