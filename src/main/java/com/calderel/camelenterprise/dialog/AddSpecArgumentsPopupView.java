/*
 * Popup that asks for an option name and a default value and returns both to the caller; no
 * request is sent here.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

/**
 * 新增工艺选项：填写工艺项名称和默认值，确定后回调
 */
public class AddSpecArgumentsPopupView extends CenterPopupView {
    private OnSelectCallBack onSelectCallBack;
    private EditText etItem;
    private EditText etPlaceholder;

    public AddSpecArgumentsPopupView(@NonNull Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_spec_arguments;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etItem = findViewById(R.id.et_item);
        etPlaceholder = findViewById(R.id.et_placeholder);
        // The close icon dismisses without calling back, so the caller hears nothing on cancel.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required, and it is tested as typed without trimming. The
                // default value may be empty and is passed on unchanged.
                if (TextUtils.isEmpty(etItem.getText().toString())) {
                    UtilToast.show(etItem.getHint().toString());
                    return;
                }
                // The callback is called before dismiss and is not null-checked, so a callback
                // must be given when the popup is built.
                onSelectCallBack.onSelect(etItem.getText().toString(), etPlaceholder.getText().toString());
                dismiss();
            }
        });
    }

    public interface OnSelectCallBack {
        void onSelect(String item, String placeholder);
    }
}
