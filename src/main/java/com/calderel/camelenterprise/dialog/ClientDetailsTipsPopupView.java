package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.calderel.camelenterprise.R;

/**
 * Tip text shown under the client details' question mark; a tap outside closes it.
 */
public class ClientDetailsTipsPopupView extends AttachPopupView {
    TextView tvTips;
    private String tips;

    public ClientDetailsTipsPopupView(@NonNull Context context, String tips) {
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
        tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);
    }
}
