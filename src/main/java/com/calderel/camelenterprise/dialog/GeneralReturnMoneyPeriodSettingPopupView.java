/*
 * Centered popup for editing two values, pay_month and pay_day, which are put into the two edit
 * fields when the popup is created. Confirm passes both trimmed values to the callback and closes,
 * but only when neither value is blank after trimming. Otherwise a toast is shown and the popup
 * stays open. The close icon dismisses without calling back.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class GeneralReturnMoneyPeriodSettingPopupView extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_day_month)
    EditText etDayMonth;
    @BindView(R.id.et_day_xj)
    EditText etDayXj;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private OnSelectCallBack onSelectCallBack;
    /**
     * Initial text for etDayMonth, read only in onCreate; later edits live in the edit field, not
     * here.
     */
    private String pay_month;
    private String pay_day;

    public GeneralReturnMoneyPeriodSettingPopupView(Context context, String pay_month, String pay_day, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.pay_month = pay_month;
        this.pay_day = pay_day;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        etDayMonth.setText(pay_month);
        etDayXj.setText(pay_day);
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Both values are trimmed before the check, so spaces alone count as missing. For
                // example, "  " for the month with "5" for the day shows the toast.
                if (TextUtils.isEmpty(etDayMonth.getText().toString().trim())||TextUtils.isEmpty(etDayXj.getText().toString().trim())){
                    UtilToast.show("请填写完整内容");
                }else {
                    onSelectCallBack.onSelect(etDayMonth.getText().toString().trim(),etDayXj.getText().toString().trim());
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_general_return_money_period_setting;
    }

    public interface OnSelectCallBack{
        /**
         * Receives the trimmed month value, then the trimmed day value.
         */
        void onSelect(String month, String day);
    }
}
