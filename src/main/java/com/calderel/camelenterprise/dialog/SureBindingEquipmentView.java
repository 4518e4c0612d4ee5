/*
 * Centered confirmation popup with three actions: bind, don't bind and close. The caller supplies
 * the OnSelectCallBack in the constructor, and onCreate binds the views. The click handler routes
 * each id to onSelect, onNoSelect or neither, and the popup is dismissed in all three cases.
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
import com.calderel.camelenterprise.R;

public class SureBindingEquipmentView extends CenterPopupView {
    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.tv_no_binding)
    TextView tvNoBinding;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public SureBindingEquipmentView(@NonNull Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure_binding_equipment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * tv_binding calls onSelect and tv_no_binding calls onNoSelect, each before dismiss is
     * requested. iv_close only dismisses, without telling the listener.
     */
    @OnClick({R.id.tv_binding, R.id.tv_no_binding, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_binding:
                onSelectCallBack.onSelect();
                dismiss();
                break;
            case R.id.tv_no_binding:
                onSelectCallBack.onNoSelect();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
    /**
     * Implemented by the caller. One of the two methods runs per bind or no-bind tap, and neither
     * runs for close.
     */
    public interface OnSelectCallBack {
        void onSelect();
        void onNoSelect();
    }
}
