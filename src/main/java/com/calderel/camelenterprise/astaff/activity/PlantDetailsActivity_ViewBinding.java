/*
 * Binds the plant details screen's views to fields of a PlantDetailsActivity, sends clicks from
 * seven of them to its onViewClicked, and undoes all of this in unbind. The constructor finds each
 * view by resource id under a root view, casts it to the field's type and stores it on the
 * activity. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind may run once, after construction: it clears every bound field,
 * detaches the seven listeners and drops its own references, and a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.zaaach.transformerslayout.TransformersLayout;

public class PlantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private PlantDetailsActivity target;

  /**
   * This field and the six below it hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View view7f090500;

  private View view7f0904f9;

  private View view7f090256;

  private View view7f0905e1;

  private View view7f090249;

  private View view7f0904fa;

  private View view7f09024c;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PlantDetailsActivity_ViewBinding(PlantDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if the id is missing under source or the view is of another class,
   * the library throws, and the quoted description goes into its message. Clickable views are
   * first found as plain views and then cast, so one lookup serves both the field and the
   * listener.
   */
  public PlantDetailsActivity_ViewBinding(final PlantDetailsActivity target, View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    // Reused for every clickable view; each view is copied into its own field before the variable
    // moves on, so unbind can still reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    view7f090500 = view;
    // The debouncing listener drops rapid repeat taps, and the clicked view is passed on so one
    // handler can tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onViewClicked'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKhl = Utils.findRequiredViewAsType(source, R.id.tv_khl, "field 'tvKhl'", TextView.class);
    target.tvGzl = Utils.findRequiredViewAsType(source, R.id.tv_gzl, "field 'tvGzl'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView gets a click listener here too, so the address text itself is tappable.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.spRatingBar = Utils.findRequiredViewAsType(source, R.id.sp_rating_bar, "field 'spRatingBar'", SimpleRatingBar.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.rvViewOrderType = Utils.findRequiredViewAsType(source, R.id.rv_view_order_type, "field 'rvViewOrderType'", RecyclerView.class);
    target.rvViewWorkingAbility = Utils.findRequiredViewAsType(source, R.id.rv_view_working_ability, "field 'rvViewWorkingAbility'", RecyclerView.class);
    target.tvFactorySpace = Utils.findRequiredViewAsType(source, R.id.tv_factory_space, "field 'tvFactorySpace'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvFacilityNumber = Utils.findRequiredViewAsType(source, R.id.tv_facility_number, "field 'tvFacilityNumber'", TextView.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.stTablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.llStTablayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_stTablayout_title, "field 'llStTablayoutTitle'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.transLayout = Utils.findRequiredViewAsType(source, R.id.trans_layout, "field 'transLayout'", TransformersLayout.class);
    // The last three clickable views follow the same find, cast, store and listen pattern; each
    // listener captures target, and unbind breaks that link by clearing the listeners.
    view = Utils.findRequiredView(source, R.id.iv_mall, "field 'ivMall' and method 'onViewClicked'");
    target.ivMall = Utils.castView(view, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onViewClicked'");
    target.rlInvoiceInfo = Utils.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'", RelativeLayout.class);
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then clears target first, so a second call sees null and throws instead of
    // clearing everything again.
    PlantDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown, so any later use of
    // these fields must check for null.
    target.ll_top = null;
    target.menuBack = null;
    target.rlShare = null;
    target.rlHome = null;
    target.titleBarLayout = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvKhl = null;
    target.tvGzl = null;
    target.tvYear = null;
    target.ivPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llInfo = null;
    target.jzVideo = null;
    target.spRatingBar = null;
    target.tvYears = null;
    target.rvViewOrderType = null;
    target.rvViewWorkingAbility = null;
    target.tvFactorySpace = null;
    target.tvPeopleNumber = null;
    target.tvFacilityNumber = null;
    target.stTablayout = null;
    target.llStTablayoutTitle = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.transLayout = null;
    target.ivMall = null;
    target.rlInvoiceInfo = null;
    target.ivMessage = null;

    // The listeners must be removed because each anonymous listener holds the activity; otherwise
    // a view that outlives the binding would keep the activity reachable.
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}
