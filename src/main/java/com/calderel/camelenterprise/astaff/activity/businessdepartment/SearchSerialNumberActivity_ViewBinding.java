/*
 * Attaches SearchSerialNumberActivity's list, search icon and search box, and sends taps on the
 * icon to its no-argument onViewClicked.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

/**
 * Binds the views of SearchSerialNumberActivity (its @BindView fields) and routes iv_search clicks
 * to onViewClicked, as ButterKnife's processor would have written it.
 */
public class SearchSerialNumberActivity_ViewBinding implements Unbinder {
  private SearchSerialNumberActivity target;

  /**
   * Kept so that unbind can take the listener off the icon.
   */
  private View ivSearchView;

  @UiThread
  public SearchSerialNumberActivity_ViewBinding(SearchSerialNumberActivity target) {
    // Resolves views under the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSerialNumberActivity_ViewBinding(final SearchSerialNumberActivity target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so it cannot tell sources apart. Only the icon is
        // wired to it.
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSerialNumberActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.ivSearch = null;
    target.etSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
