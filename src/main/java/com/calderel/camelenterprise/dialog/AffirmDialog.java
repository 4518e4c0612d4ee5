/*
 * Abstract confirm dialog: a subclass supplies onAffirm, and callers pass only the message text.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calderel.camelenterprise.R;

/**
 * 确认弹窗：显示提示语，“取消”关闭，“确定”关闭并回调 onAffirm。
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_affirm).setOnClickListener(this);
        // Tapping outside closes the dialog like cancel, without calling onAffirm.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_affirm:
                // Dismiss runs before onAffirm, so the dialog is already closed when the action
                // runs.
                dismiss();
                onAffirm();
                break;
        }
    }

    /**
     * Called once per tap on confirm, and never on cancel or an outside touch.
     */
    public abstract void onAffirm();
}
