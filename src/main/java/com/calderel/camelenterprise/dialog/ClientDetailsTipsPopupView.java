package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Tip text shown under the client details' question mark; a tap outside closes it. It is the
 * TipsPopupView; tvTips is the field that ClientDetailsTipsPopupView_ViewBinding binds.
 */
public class ClientDetailsTipsPopupView extends TipsPopupView {
    TextView tvTips;

    public ClientDetailsTipsPopupView(@NonNull Context context, String tips) {
        super(context, tips);
    }
}
