package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.calderel.camelenterprise.R;

/**
 * Explanation text shown under the view that was tapped; a tap outside closes it.
 */
public class TipsPopupView extends AttachPopupView {
    private String tips;

    public TipsPopupView(@NonNull Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
    }
}
