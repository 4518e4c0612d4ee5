/*
 * ButterKnife binding for the goods-sharing popup: the constructor looks up seven required views
 * under the source and assigns them to the popup's fields, and gives iv_save_img and iv_cancle
 * debouncing click listeners that forward to the popup's onClick. The two clickable views are also
 * kept here so that unbind, after nulling the popup's fields, can detach their listeners; unbind
 * may run only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

/**
 * ButterKnife binding for ShareGoodsPopupView: looks up its views and wires cancel and save to
 * onClick.
 */
public class ShareGoodsPopupView_ViewBinding implements Unbinder {
  private ShareGoodsPopupView target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View ivSaveImgView;

  private View ivCancleView;

  @UiThread
  public ShareGoodsPopupView_ViewBinding(ShareGoodsPopupView target) {
    // Uses the popup itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public ShareGoodsPopupView_ViewBinding(final ShareGoodsPopupView target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched untyped to attach the listener, then cast for the
    // typed field.
    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_save_img, "field 'ivSaveImg' and method 'onClick'");
    target.ivSaveImg = Utils.castView(view, R.id.iv_save_img, "field 'ivSaveImg'", ImageView.class);
    ivSaveImgView = view;
    // The debouncing listener ignores repeat clicks until its reset, posted to the main thread,
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views route to the same onClick, passing the clicked view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onClick'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", QMUIRoundLinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareGoodsPopupView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.ivSaveImg = null;
    target.ivCancle = null;
    target.llTop = null;
    target.llBottom = null;

    // Detaching the listeners drops the popup reference they hold through the captured target.
    ivSaveImgView.setOnClickListener(null);
    ivSaveImgView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}
