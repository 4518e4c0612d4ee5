/*
 * Connects the dispatch screen's annotated fields to the views in its layout. Clicks on the
 * qmui_state bar go to onViewClicked, which opens the status dropdown. The constructor finds each
 * required view by id under a root view. unbind clears the same fields and the click listener, and
 * it can run only once.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class MyDispatchBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means unbind has already run, and a second call throws.
   */
  private MyDispatchBusinessActivity target;

  /**
   * Held so that unbind can detach the listener from this exact view.
   */
  private View qmuiStateView;

  @UiThread
  public MyDispatchBusinessActivity_ViewBinding(MyDispatchBusinessActivity target) {
    // Looks up views under the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDispatchBusinessActivity_ViewBinding(final MyDispatchBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qmui_state, "field 'qmuiState' and method 'onViewClicked'");
    target.qmuiState = Utils.castView(view, R.id.qmui_state, "field 'qmuiState'", QMUIRoundLinearLayout.class);
    qmuiStateView = view;
    // The debouncing listener drops a click that arrives right after the previous one, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view with id rv_view must be a CustomRecycleView, the field's type, or the lookup
    // throws.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDispatchBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiState = null;
    target.etSearch = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.tvState = null;
    target.ivState = null;

    // Detached so that the view keeps no reference back to the cleared activity.
    qmuiStateView.setOnClickListener(null);
    qmuiStateView = null;
  }
}
