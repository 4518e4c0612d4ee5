/*
 * Centered popup that shows a given cancellation cause text and closes when the close icon is
 * tapped. The text is stored at construction and written to the view in onCreate, after
 * ButterKnife has bound tvContent.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;

public class CancellationCausePopupView extends CenterPopupView {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Held until onCreate, because the text view does not exist yet when the constructor runs.
     */
    private String content;

    public CancellationCausePopupView(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cancellation_cause;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvContent.setText(content);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
