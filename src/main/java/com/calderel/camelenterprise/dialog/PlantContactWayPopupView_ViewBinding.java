/*
 * Wires PlantContactWayPopupView to its inflated layout. The constructor finds each bound id under
 * the source view, casts it to the field's declared type and stores it on the target. For the five
 * row layouts it also attaches a click listener that forwards to onViewClicked. unbind undoes all
 * of this once and throws on a second call. The row views are also kept in this object's own
 * fields, so their listeners can still be removed after the target's fields are nulled.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class PlantContactWayPopupView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as released.
   */
  private PlantContactWayPopupView target;

  private View llCopyWxView;

  private View llCopyQqView;

  private View llPhoneView;

  private View llHotLineView;

  private View llHotKfView;

  /**
   * Uses the popup itself as the search root, which matches ButterKnife.bind(this) in the popup's
   * onCreate.
   */
  public PlantContactWayPopupView_ViewBinding(PlantContactWayPopupView target) {
    this(target, target);
  }

  public PlantContactWayPopupView_ViewBinding(final PlantContactWayPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in the message. A layout mismatch therefore fails at bind time
    // rather than as a later null field.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    // Views that are both a field and a click source are looked up once, then cast, so one lookup
    // serves both roles.
    view = Utils.findRequiredView(source, R.id.ll_copy_wx, "field 'llCopyWx' and method 'onViewClicked'");
    target.llCopyWx = Utils.castView(view, R.id.ll_copy_wx, "field 'llCopyWx'", LinearLayout.class);
    // Saved here because unbind needs the view after target.llCopyWx has been nulled.
    llCopyWxView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on a row gives one copy or one dial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_qq, "field 'llCopyQq' and method 'onViewClicked'");
    target.llCopyQq = Utils.castView(view, R.id.ll_copy_qq, "field 'llCopyQq'", LinearLayout.class);
    llCopyQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'tvHotLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_line, "field 'llHotLine' and method 'onViewClicked'");
    target.llHotLine = Utils.castView(view, R.id.ll_hot_line, "field 'llHotLine'", LinearLayout.class);
    llHotLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_kf, "field 'llHotKf' and method 'onViewClicked'");
    target.llHotKf = Utils.castView(view, R.id.ll_hot_kf, "field 'llHotKf'", LinearLayout.class);
    llHotKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlantContactWayPopupView target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.llCopyWx = null;
    target.tvQq = null;
    target.llCopyQq = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvHotLine = null;
    target.llHotLine = null;
    target.tvKf = null;
    target.llHotKf = null;
    target.tvTitle = null;

    // Listeners are detached through the saved views because the target's own fields were already
    // cleared above.
    llCopyWxView.setOnClickListener(null);
    llCopyWxView = null;
    llCopyQqView.setOnClickListener(null);
    llCopyQqView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llHotLineView.setOnClickListener(null);
    llHotLineView = null;
    llHotKfView.setOnClickListener(null);
    llHotKfView = null;
  }
}
