/*
 * Wires CircleFragment to its layout: the constructor looks up each bound view by id in source,
 * assigns it to the fragment's field, and gives five of those views a click listener that forwards
 * to target.onClick. unbind reverses this, nulling the fields and detaching the stored listeners,
 * and may be called only once per instance.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calderel.camelenterprise.R;

public class CircleFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the listeners and the cleanup can reach the fragment; null afterwards
   * marks the bindings as cleared.
   */
  private CircleFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * fragment's fields are already null.
   */
  private View viewTitleRightImage;

  private View viewIvReleaseYgzp;

  private View viewIvReleaseCkqc;

  private View viewIvReleaseSpqg;

  private View viewIvRelease;

  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the id is missing or the
    // view is of another type, so the layout must contain every bound id.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    // Views bound to onClick are fetched as a plain View first, so the same reference serves both
    // the cast into the fragment field and the listener registration.
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onClick'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    viewTitleRightImage = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been handled, then calls doClick, which routes every one of these views to the single
    // onClick switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.stTablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_release_ygzp, "field 'ivReleaseYgzp' and method 'onClick'");
    target.ivReleaseYgzp = Utils.castView(view, R.id.iv_release_ygzp, "field 'ivReleaseYgzp'", ImageView.class);
    viewIvReleaseYgzp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release_ckqc, "field 'ivReleaseCkqc' and method 'onClick'");
    target.ivReleaseCkqc = Utils.castView(view, R.id.iv_release_ckqc, "field 'ivReleaseCkqc'", ImageView.class);
    viewIvReleaseCkqc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release_spqg, "field 'ivReleaseSpqg' and method 'onClick'");
    target.ivReleaseSpqg = Utils.castView(view, R.id.iv_release_spqg, "field 'ivReleaseSpqg'", ImageView.class);
    viewIvReleaseSpqg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onClick'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    viewIvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of reaching
    // the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.stTablayout = null;
    target.viewPager = null;
    target.ivReleaseYgzp = null;
    target.ivReleaseCkqc = null;
    target.ivReleaseSpqg = null;
    target.llCz = null;
    target.ivRelease = null;

    // Setting the listener to null drops the anonymous listener, which holds the fragment through
    // target.
    viewTitleRightImage.setOnClickListener(null);
    viewTitleRightImage = null;
    viewIvReleaseYgzp.setOnClickListener(null);
    viewIvReleaseYgzp = null;
    viewIvReleaseCkqc.setOnClickListener(null);
    viewIvReleaseCkqc = null;
    viewIvReleaseSpqg.setOnClickListener(null);
    viewIvReleaseSpqg = null;
    viewIvRelease.setOnClickListener(null);
    viewIvRelease = null;
  }
}
