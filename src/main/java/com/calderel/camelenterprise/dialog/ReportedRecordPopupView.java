/*
 * Shows a centered dialog with a title, a read-only current total and two editable fields
 * prefilled from the constructor. Submit requires both fields to be non-empty, passes their text
 * to the listener and then dismisses. Cancel and the close icon only dismiss. All displayed values
 * are captured at construction and copied into the views once, in onCreate.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class ReportedRecordPopupView extends CenterPopupView {


    private java.lang.String title;
    private java.lang.String content;
    private java.lang.String pro;
    private java.lang.String ex;

    private OnSelectCallBack onSelectCallBack;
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
    @BindView(R.id.et_company_price)
    EditText etCompanyPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    /**
     * content is shown only as the total label, pro prefills tvContent and ex prefills the price
     * field; the listener is required for submit.
     */
    public ReportedRecordPopupView(Context context, java.lang.String title, java.lang.String content, java.lang.String pro,java.lang.String ex, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.onSelectCallBack = onSelectCallBack;
        this.ex = ex;
        this.pro = pro;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Runs after bind because the views are null until then; the total is shown after a fixed
        // label prefix.
        tvTitle.setText(title);
        tvAllPrice.setText("当前总额："+content);
        etCompanyPrice.setText(ex);
        // tvContent is an EditText, so the prefilled pro value can be edited before submit.
        tvContent.setText(pro);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    public interface OnSelectCallBack {
        void onSelect(java.lang.String content, java.lang.String price);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_report_record;
    }

    @OnClick({R.id.qmui_cancle, R.id.qmui_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_cancle:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.qmui_submit:
                // If either field is empty, the toast shows tvContent's hint, even when only the
                // price field is blank.
                if (TextUtils.isEmpty(tvContent.getText().toString())||TextUtils.isEmpty(etCompanyPrice.getText().toString())) {
                    UtilToast.show(tvContent.getHint().toString());
                }else {
                    // The listener receives the edited text first, and the dialog closes only
                    // after the listener returns.
                    onSelectCallBack.onSelect(tvContent.getText().toString(),etCompanyPrice.getText().toString());
                    dismiss();

                }
                break;
        }
    }


}
