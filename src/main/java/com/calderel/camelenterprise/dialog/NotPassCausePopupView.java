/*
 * Centered popup that shows why an order was rejected, with the approver's name and mobile number;
 * the three strings are kept from the constructor, written into their text views when the popup's
 * view is created, and tv_close dismisses it.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Why an order was turned down, and who turned it down, with a close button.
 */
public class NotPassCausePopupView extends CenterPopupView {
    private final String reason;
    private final String approveName;
    private final String approveMobile;

    /**
     * A null string is passed straight to setText, which shows it as empty text.
     */
    public NotPassCausePopupView(@NonNull Context context, String reason, String approveName, String approveMobile) {
        super(context);
        this.reason = reason;
        this.approveName = approveName;
        this.approveMobile = approveMobile;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_not_pass_cause;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_reason)).setText(reason);
        ((TextView) findViewById(R.id.tv_name)).setText(approveName);
        ((TextView) findViewById(R.id.tv_mobile)).setText(approveMobile);
        // Closing only dismisses; nothing is reported back to the caller.
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
