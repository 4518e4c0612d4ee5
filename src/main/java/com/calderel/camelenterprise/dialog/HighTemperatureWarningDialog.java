/*
 * Abstract centered dialog with confirm and cancel buttons. Subclasses supply onSure, which runs
 * before the dialog closes when confirm is tapped; cancel only closes it. Touching outside the
 * dialog also cancels it.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calderel.camelenterprise.R;

public abstract class HighTemperatureWarningDialog extends BaseDialog implements View.OnClickListener {
    private TextView tv_cancle, tv_sure;

    public HighTemperatureWarningDialog(Context context) {
        super(context);
        // The content view must be set before findViewById, or the button lookups would find
        // nothing.
        setContentView(R.layout.dialog_hight_temperature_warning);

        getWindow().setGravity(Gravity.CENTER);

        tv_sure = findViewById(R.id.tv_sure);
        tv_cancle = findViewById(R.id.tv_cancle);

        tv_sure.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                onSure();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    protected abstract void onSure();
}
