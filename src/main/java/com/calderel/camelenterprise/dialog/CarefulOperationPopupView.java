/*
 * Centered confirm popup that shows an image resource and one line of text, with a sure control
 * that runs a callback and a close icon. The constructor arguments are held in fields and applied
 * in onCreate after binding, and onClick tells the two controls apart by id.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class CarefulOperationPopupView extends CenterPopupView {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * Bound to the qmui_sure id, so this is the confirm control whatever the field name says.
     */
    @BindView(R.id.qmui_sure)
    QMUIRoundLinearLayout qmuiSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private OnSelectCallBack onSelectCallBack;
    private String one;
    /**
     * Drawable resource id that onCreate passes to setImageResource.
     */
    private int imgId;

    public CarefulOperationPopupView(@NonNull Context context,int imgId, String one, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.one = one;
        this.imgId = imgId;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_careful_operatiom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvOne.setText(one);
        ivImg.setImageResource(imgId);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.qmui_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_sure:
                // The callback runs before dismiss, so it fires while the popup is still showing;
                // both branches end with the popup dismissed.
                onSelectCallBack.onSelect();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
