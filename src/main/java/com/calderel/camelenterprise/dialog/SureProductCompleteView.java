package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

/**
 * Asks to confirm an order's completion with its finished quantity (the caller's sum of the
 * production log). 确定完工 hands the shown quantity to the callback and closes; 取消 only closes.
 */
public class SureProductCompleteView extends CenterPopupView {
    private final String num;
    private final OnSelectCallBack onSelectCallBack;

    public SureProductCompleteView(@NonNull Context context, double num, OnSelectCallBack onSelectCallBack) {
        super(context);
        // 12.0 shows as "12", 12.5 as "12.5".
        this.num = BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure_product_complete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_num)).setText("完工产量：" + num);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            onSelectCallBack.onSelect(num);
            dismiss();
        });
    }

    public interface OnSelectCallBack {
        void onSelect(String reason);
    }
}
