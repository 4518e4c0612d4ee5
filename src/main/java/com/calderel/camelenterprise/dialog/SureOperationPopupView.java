/*
 * Centered confirm/cancel popup that shows a caller-supplied message in tvOne. onCreate binds the
 * views and fills in the message. Cancel and close dismiss the popup. Confirm calls
 * OnSelectCallBack.onSelect and leaves the popup showing, so it stays until it is dismissed
 * elsewhere.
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

public class SureOperationPopupView extends CenterPopupView {
    private String one;
    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public SureOperationPopupView(@NonNull Context context, String one, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.one = one;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure_operation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The message is applied here because tvOne is null until ButterKnife.bind runs.
        tvOne.setText(one);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure,R.id.iv_close})
    public void onViewClicked(View view) {
        // tv_cancle and iv_close share one branch and never reach the listener. Only tv_sure calls
        // onSelect, and that branch does not dismiss.
        switch (view.getId()) {
            case R.id.tv_cancle:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                onSelectCallBack.onSelect();
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
