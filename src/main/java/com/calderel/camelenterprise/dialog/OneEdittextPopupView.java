/*
 * Centered prompt for one line of text with a caller-given title and hint. The close icon
 * dismisses without calling back; tv_sure trims the entry and, if nothing is left, toasts the hint
 * and stays open, otherwise it dismisses and hands the trimmed text to the callback.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

/**
 * 单项输入：标题、一个输入框（提示即留空时的提示语）、确定；确定时把填写的内容交给回调并关闭。
 */
public class OneEdittextPopupView extends CenterPopupView {
    private final String title;
    private final String hint;
    private final OnSelectCallBack onSelectCallBack;
    /**
     * Found in onCreate and read later by the sure button's listener.
     */
    private EditText etContent;

    public OneEdittextPopupView(Context context, String title, String hint, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_one_edittext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etContent = findViewById(R.id.et_content);
        etContent.setHint(hint);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces, such as "   ", count as empty.
                String text = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // The hint doubles as the warning text, so it should read as a request to fill
                    // the field.
                    UtilToast.show(hint);
                    return;
                }
                // Dismiss comes before the callback; the callback is called without a null check,
                // so the constructor needs a non-null one.
                dismiss();
                onSelectCallBack.onSelect(text);
            }
        });
    }

    /**
     * Receives the trimmed, non-empty text.
     */
    public interface OnSelectCallBack {
        void onSelect(String name);
    }
}
