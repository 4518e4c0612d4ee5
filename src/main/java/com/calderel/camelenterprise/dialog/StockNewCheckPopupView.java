/*
 * Centered choice popup with a title, a message and up to three buttons. onCreate passes each
 * button's id, text and a number from 1 to 3 to button, which hides the button when its text is
 * null or empty and otherwise labels it and attaches a listener. A tap runs the matching onOne,
 * onTwo or onThree when a callback is set, then dismisses.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 出库前的选择框：标题、说明和至多三个按钮（文字为空的按钮不显示）；点按钮先回调
 * onOne/onTwo/onThree 再关闭
 */
public class StockNewCheckPopupView extends CenterPopupView {
    private final String title, content, one, two, three;
    private final OnSelectCallBack onSelectCallBack;

    public StockNewCheckPopupView(@NonNull Context context, String title, String content, String one, String two, String three, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.one = one;
        this.two = two;
        this.three = three;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_stock_new_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        button(R.id.tv_one, one, 1);
        button(R.id.tv_two, two, 2);
        button(R.id.tv_three, three, 3);
    }

    /**
     * which picks the callback: 1 is onOne, 2 is onTwo and any other value onThree; for example
     * button(R.id.tv_three, "", 3) hides tv_three and attaches no listener.
     */
    private void button(int id, String text, int which) {
        TextView tv = findViewById(id);
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setText(text);
        tv.setOnClickListener(v -> {
            // A null callback is allowed; the button then only dismisses.
            if (onSelectCallBack != null) {
                if (which == 1) onSelectCallBack.onOne();
                else if (which == 2) onSelectCallBack.onTwo();
                else onSelectCallBack.onThree();
            }
            // Runs after the callback, so the popup closes once the choice has been reported.
            dismiss();
        });
    }

    public interface OnSelectCallBack {
        void onOne();

        void onTwo();

        void onThree();
    }
}
