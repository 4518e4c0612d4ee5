/*
 * Butter Knife view binding for the temperature screen: it looks up each annotated view in the
 * source view, casts it and stores it in the activity's fields. The four clickable views also get
 * click listeners that forward to onViewClicked. unbind reverses all of this, and it must run only
 * once, after binding.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.RadarView;

public class AnimalHeatActivity_ViewBinding implements Unbinder {
  private AnimalHeatActivity target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners later.
   */
  private View view2131297723;

  private View view2131297722;

  private View view2131297022;

  private View view2131296996;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public AnimalHeatActivity_ViewBinding(AnimalHeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnimalHeatActivity_ViewBinding(final AnimalHeatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change that drops one of these views fails at bind time rather than later.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image_one, "field 'titleRightImageOne' and method 'onViewClicked'");
    target.titleRightImageOne = Utils.castView(view, R.id.title_right_image_one, "field 'titleRightImageOne'", ImageView.class);
    view2131297723 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not start the scanner or a search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'titleRightImage' and method 'onViewClicked'");
    target.titleRightImage = Utils.castView(view, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.radar = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.qmuiYuanBg = Utils.findRequiredViewAsType(source, R.id.qmui_yuan_bg, "field 'qmuiYuanBg'", LinearLayout.class);
    target.rlYuanTopBg = Utils.findRequiredViewAsType(source, R.id.rl_yuan_top_bg, "field 'rlYuanTopBg'", RelativeLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
  }

  /**
   * Nulls every bound field and removes the click listeners so the views no longer point back to
   * the activity.
   */
  @Override
  public void unbind() {
    AnimalHeatActivity target = this.target;
    // A second call finds target already null and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightImageOne = null;
    target.titleRightImage = null;
    target.titleBarLayout = null;
    target.radar = null;
    target.tvWendu = null;
    target.tvState = null;
    target.qmuiYuanBg = null;
    target.rlYuanTopBg = null;
    target.llBg = null;
    target.llScan = null;
    target.llMore = null;
    target.rvView = null;
    target.llRecord = null;

    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
