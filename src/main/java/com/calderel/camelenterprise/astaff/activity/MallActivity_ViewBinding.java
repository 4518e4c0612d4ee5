/*
 * Connects MallActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id and stores it in the activity field. For each of the five
 * clickable ids, it also installs a debouncing listener that calls the activity's onClick. unbind
 * reverses this by clearing every field and listener, and it can run only once.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Clickable views are kept here as well, so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View menuBackView;

  private View rlShareView;

  private View rlHomeView;

  private View ivPhoneView;

  /**
   * The message button has no activity field; this reference exists only so its listener can be
   * cleared.
   */
  private View ivMessageView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onClick'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    menuBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap runs
    // onClick once; p0 is the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKhl = Utils.findRequiredViewAsType(source, R.id.tv_khl, "field 'tvKhl'", TextView.class);
    target.tvGzl = Utils.findRequiredViewAsType(source, R.id.tv_gzl, "field 'tvGzl'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    // Only a listener is bound for iv_message, which matches the activity's @OnClick list: it
    // includes this id but has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.etSearch = null;
    target.rlShare = null;
    target.rlHome = null;
    target.titleBarLayout = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvKhl = null;
    target.tvGzl = null;
    target.tvYear = null;
    target.ivPhone = null;
    target.llInfo = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.refreshLayout = null;
    target.llList = null;
    target.rvSearch = null;

    // The listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
