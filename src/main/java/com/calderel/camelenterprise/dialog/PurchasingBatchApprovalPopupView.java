/*
 * Shows a centered approval dialog where a radio group chooses pass or refuse. Refuse also
 * requires a reason typed into a field that is only visible for that choice. onCheckedChanged
 * keeps the action field (1 or 2) and the field's visibility in step with the radio selection. The
 * confirm button reads action and sends it, with the reason, to the listener given to the
 * constructor. A refusal with no reason shows the field's hint as a toast instead of calling back.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class PurchasingBatchApprovalPopupView extends CenterPopupView implements RadioGroup.OnCheckedChangeListener {

    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.rb_refuse)
    RadioButton rbRefuse;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_reason)
    EditText etReason;

    public PurchasingBatchApprovalPopupView(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack=onSelectCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Must follow bind, since rgType is only set by it; the popup itself handles selection
        // changes.
        rgType.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface OnSelectCallBack {
        void onSelect(int action, String reason);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_approval_purchasing;
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Only the close icon dismisses; confirm leaves the popup open in every branch.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // A pass always sends an empty reason, even if text remains in the hidden field.
                if (action==1){
                    onSelectCallBack.onSelect(action,"");
                }else{
                    if (!TextUtils.isEmpty(etReason.getText().toString())){
                        onSelectCallBack.onSelect(action,etReason.getText().toString());

                    }else{
                        // The field's hint text doubles as the prompt shown when the reason is
                        // empty.
                        UtilToast.show(etReason.getHint().toString());
                    }
                }
                break;
        }
    }

    // 1 = pass, 2 = refuse (a reason is required)
    private int action=1;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_pass:
                etReason.setVisibility(GONE);
                action=1;
                break;
            case R.id.rb_refuse:
                etReason.setVisibility(VISIBLE);
                action=2;

                break;

        }
    }
}
