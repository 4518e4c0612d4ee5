/*
 * Attached tip bubble that shows one caller-supplied text: ButterKnife fills tvTips and tvClose in
 * onCreate, then the stored text is written into tvTips, and onClick dismisses the bubble.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 蓝底说明气泡：显示在所点图标下方，tv_tips 为说明文字，tv_close（“知道了”）关闭；视图由
 * BlueTipsPopupView_ViewBinding 绑定
 */
public class BlueTipsPopupView extends AttachPopupView {
    /**
     * Package-private, not private, so the binding class can assign it; null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView tvTips;
    TextView tvClose;
    private final String tips;

    public BlueTipsPopupView(@NonNull Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_blue_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before tvTips is used, since the field is empty until bound.
        ButterKnife.bind(this);
        tvTips.setText(tips);
    }

    public void onClick() {
        dismiss();
    }
}
