/*
 * Centered single-button popup that shows a caller-supplied message and reports confirmation. The
 * message waits in a field until onCreate binds tvOne. tv_sure calls OnSelectCallBack.onSelect and
 * then dismisses; iv_close dismisses without calling the listener.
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

public class SurePopupView extends CenterPopupView {
    private String one;
    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public SurePopupView(@NonNull Context context, String one, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.one = one;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Set after ButterKnife.bind, because tvOne is unassigned before that call.
        tvOne.setText(one);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The listener runs before dismiss is requested, so it acts while the popup is
                // still attached. The close icon skips the listener entirely.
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
