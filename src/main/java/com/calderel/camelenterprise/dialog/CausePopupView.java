/*
 * Centered popup that asks for a reason, with a title and hint given by the caller. Title and hint
 * are applied after binding in onCreate. Cancel and close both just dismiss, while submit checks
 * the text first. An empty box toasts the hint and leaves the popup open; otherwise the text goes
 * to the callback and the popup is dismissed.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class CausePopupView extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.qmui_submit)
    QMUIRoundLinearLayout qmuiSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String title;
    private String hint;
    private OnSelectCallBack onSelectCallBack;

    public CausePopupView(@NonNull Context context, String title,String hint, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cause;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(title);
        etContent.setHint(hint);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.qmui_cancle, R.id.qmui_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel falls through into the close case, so both share one dismiss branch.
            case R.id.qmui_cancle:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.qmui_submit:
                // With empty text, the hint from the constructor is shown as the toast, and return
                // keeps the popup open without calling back.
                if(TextUtils.isEmpty(etContent.getText().toString()))
                {
                    UtilToast.show(etContent.getHint().toString());
                    return;
                }
                // The callback runs before dismiss and receives the text exactly as typed.
                onSelectCallBack.onSelect(etContent.getText().toString());
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect(String content);
    }
}
