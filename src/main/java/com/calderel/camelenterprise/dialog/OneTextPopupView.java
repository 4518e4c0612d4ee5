package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A title and one line of text (e.g. 订单扣除授信额度 and the order amount) with 取消 and 确定;
 * 确定 calls back and closes, 取消 only closes.
 */
public class OneTextPopupView extends CenterPopupView {
    private final String title;
    private final String text;
    private final OnSelectCallBack onSelectCallBack;

    public OneTextPopupView(@NonNull Context context, String title, String text, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.text = text;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_one_text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            onSelectCallBack.onSelect();
            dismiss();
        });
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
