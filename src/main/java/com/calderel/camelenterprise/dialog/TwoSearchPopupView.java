/*
 * Drop-down with two titled search fields whose titles and hints come from the caller. Search and
 * reset both go through select, which trims the two texts, passes them to the callback if one is
 * set, and dismisses; reset empties the fields first, so it reports two empty strings.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calderel.camelenterprise.R;

/**
 * 两项检索下拉框：两个带标题的输入框；“确定”把两项（去掉首尾空格）交给 OnSelectCallBack，
 * “重置”清空两项并按空条件回调
 */
public class TwoSearchPopupView extends PartShadowPopupView {
    private final String oneTitle, twoTitle, oneHint, twoHint;
    private EditText etOne, etTwo;
    private OnSelectCallBack onSelectCallBack;

    public TwoSearchPopupView(@NonNull Context context, String oneTitle, String twoTitle, String oneHint, String twoHint) {
        super(context);
        this.oneTitle = oneTitle;
        this.twoTitle = twoTitle;
        this.oneHint = oneHint;
        this.twoHint = twoHint;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_two_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_one_title)).setText(oneTitle);
        ((TextView) findViewById(R.id.tv_two_title)).setText(twoTitle);
        etOne = findViewById(R.id.et_one);
        etTwo = findViewById(R.id.et_two);
        etOne.setHint(oneHint);
        etTwo.setHint(twoHint);
        // Clearing before select is what makes reset report empty strings rather than the old
        // text.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            etOne.setText("");
            etTwo.setText("");
            select();
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> select());
    }

    private void select() {
        if (onSelectCallBack != null) {
            // Trimmed, so "  abc " is reported as "abc" and a field of only spaces as "".
            onSelectCallBack.onSelect(etOne.getText().toString().trim(), etTwo.getText().toString().trim());
        }
        // Dismisses whether or not a callback was set.
        dismiss();
    }

    /**
     * Not chainable; StorageFeedbackSearchPopupView inherits this setter.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(String one, String two);
    }
}
