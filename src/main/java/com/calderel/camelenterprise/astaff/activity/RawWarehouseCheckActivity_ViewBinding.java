/*
 * Finds RawWarehouseCheckActivity's views, stores them in its fields and routes ten clickable
 * views to its single onViewClicked(View) handler. The constructor fills every field and also
 * keeps each clickable view in a field of its own. unbind later nulls the activity's fields and
 * removes those listeners, so it must be the last call made on this object. The handler receives
 * the clicked view and has to tell the ten sources apart by id.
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

/**
 * Binds RawWarehouseCheckActivity's views and click handlers (the same ids as its product twin,
 * ProductWarehouseCheckActivity_ViewBinding); ButterKnife.bind finds it by name.
 */
public class RawWarehouseCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private RawWarehouseCheckActivity target;

  /**
   * This field and the nine click fields after it hold only the views that received a listener, so
   * that unbind can take each listener off again. Views bound without a listener need no such
   * field.
   */
  private View titleRightNameClickView;

  private View titleRightImageClickView;

  private View tvAllClickView;

  private View tvSelectWarehouseClickView;

  private View tvSelectStockClickView;

  private View tvSearchClickView;

  private View tvCheckClickView;

  private View tvCheckAllClickView;

  private View tvCleanCheckClickView;

  private View tvSureCheckClickView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public RawWarehouseCheckActivity_ViewBinding(RawWarehouseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RawWarehouseCheckActivity_ViewBinding(final RawWarehouseCheckActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. Each view is fetched as a plain View first, so the same
    // object can be cast into the field and also given the listener.
    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // findRequiredView throws with this description when the id is absent. The description names
    // both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    titleRightNameClickView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a double tap
    // reaches onViewClicked once. Each clickable view below gets its own instance that forwards to
    // the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    titleRightImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one step.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.etSearchSer = Utils.findRequiredViewAsType(source, R.id.et_search_ser, "field 'etSearchSer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onViewClicked'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    tvSelectWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_select_warehouse and iv_select_stock are bound without listeners. Only their tv_
    // counterparts call onViewClicked.
    target.ivSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_select_warehouse, "field 'ivSelectWarehouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_stock, "field 'tvSelectStock' and method 'onViewClicked'");
    target.tvSelectStock = Utils.castView(view, R.id.tv_select_stock, "field 'tvSelectStock'", TextView.class);
    tvSelectStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectStock = Utils.findRequiredViewAsType(source, R.id.iv_select_stock, "field 'ivSelectStock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    // The view at this id must be a QMUIRoundLinearLayout or a subclass of it, or the cast fails
    // at bind time.
    target.qmuiCheckInfo = Utils.findRequiredViewAsType(source, R.id.qmui_check_info, "field 'qmuiCheckInfo'", QMUIRoundLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    tvCheckAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_check, "field 'tvCleanCheck' and method 'onViewClicked'");
    target.tvCleanCheck = Utils.castView(view, R.id.tv_clean_check, "field 'tvCleanCheck'", TextView.class);
    tvCleanCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_check, "field 'tvSureCheck' and method 'onViewClicked'");
    target.tvSureCheck = Utils.castView(view, R.id.tv_sure_check, "field 'tvSureCheck'", TextView.class);
    tvSureCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain RecyclerView, so the activity's rvView field must be that type or a
    // supertype of it.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields can still be nulled after the
    // binding drops its own reference.
    RawWarehouseCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, code in the activity that still runs finds these view fields null.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.etSearchName = null;
    target.etSearchSer = null;
    target.tvAll = null;
    target.tvSelectWarehouse = null;
    target.ivSelectWarehouse = null;
    target.tvSelectStock = null;
    target.ivSelectStock = null;
    target.tvSearch = null;
    target.tvCheckName = null;
    target.qmuiCheckInfo = null;
    target.tvCheck = null;
    target.tvCheckAll = null;
    target.tvCleanCheck = null;
    target.tvSureCheck = null;
    target.rvView = null;
    target.refreshLayout = null;
    // Listeners are removed after the fields are nulled. Each anonymous listener holds the
    // activity, so leaving a listener set would keep the activity reachable through that view.
    titleRightNameClickView.setOnClickListener(null);
    titleRightNameClickView = null;
    titleRightImageClickView.setOnClickListener(null);
    titleRightImageClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvSelectWarehouseClickView.setOnClickListener(null);
    tvSelectWarehouseClickView = null;
    tvSelectStockClickView.setOnClickListener(null);
    tvSelectStockClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvCheckClickView.setOnClickListener(null);
    tvCheckClickView = null;
    tvCheckAllClickView.setOnClickListener(null);
    tvCheckAllClickView = null;
    tvCleanCheckClickView.setOnClickListener(null);
    tvCleanCheckClickView = null;
    tvSureCheckClickView.setOnClickListener(null);
    tvSureCheckClickView = null;
  }
}
