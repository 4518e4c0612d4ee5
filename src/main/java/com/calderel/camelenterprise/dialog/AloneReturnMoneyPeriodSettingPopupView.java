/*
 * Popup for one customer's payment-return period in days. The box starts with the value passed in,
 * and confirming hands back the trimmed text through OnSelectCallBack without sending anything
 * itself.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

/**
 * 单独设置一个客户的回款周期：天数框预填当前值，确定后交回填写的天数并关闭。
 */
public class AloneReturnMoneyPeriodSettingPopupView extends CenterPopupView {
    private EditText etDay;
    private OnSelectCallBack onSelectCallBack;
    private String payback_day;

    public AloneReturnMoneyPeriodSettingPopupView(Context context, String payback_day, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.payback_day = payback_day;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alone_return_money_period_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etDay = findViewById(R.id.et_day);
        // The prefilled text lets the user edit the current period instead of typing it again; the
        // value is not checked for being a number here.
        etDay.setText(payback_day);
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the general setting popup: an empty box is not sent.
                if (TextUtils.isEmpty(etDay.getText().toString().trim())) {
                    UtilToast.show("请填写完整内容");
                } else {
                    // The trimmed text is returned as a string; converting and saving it are left
                    // to the callback.
                    onSelectCallBack.onSelect(etDay.getText().toString().trim());
                    dismiss();
                }
            }
        });
        // Closing via the icon returns nothing to the caller.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnSelectCallBack {
        void onSelect(String payback_day);
    }
}
