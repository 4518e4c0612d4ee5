/*
 * Centered popup that asks the user to type a password under a caller-supplied title and hands the
 * text to OnSelectCallBack. The title waits in a field until onCreate binds the views. The click
 * handler dismisses on cancel or close; on submit it checks for empty input before calling the
 * listener.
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

public class SureLimitPasswordView extends CenterPopupView {
    private OnSelectCallBack onSelectCallBack;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.qmui_submit)
    QMUIRoundLinearLayout qmuiSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public SureLimitPasswordView(@NonNull Context context, String title, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure_limit_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // Set here rather than in the constructor because tvTitle is bound only after the layout
        // is inflated.
        tvTitle.setText(title);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.qmui_cancle, R.id.qmui_submit,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_cancle:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.qmui_submit:
                // Empty input shows the field's hint as a toast and returns, so the listener never
                // receives an empty string. A space-only entry has non-zero length, so it is not
                // treated as empty and passes.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    UtilToast.show(tvContent.getHint().toString());
                    return;
                }
                // Unlike cancel and close, submit leaves the popup open. The listener receives the
                // text, and the popup stays until something calls dismiss.
                onSelectCallBack.onSelect(tvContent.getText().toString());
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect(String password);
    }
}
