/*
 * Centered popup that lets the user pick pass or refuse for a batch and hands the choice to a
 * callback. ButterKnife.bind in onCreate fills the view fields and routes clicks on the close and
 * sure views to onViewClicked. The radio group reports changes to onCheckedChanged, which keeps
 * the action field and the reason box visibility in step. On sure, action 1 is passed on with an
 * empty string. Action 2 needs a non-empty reason; if the reason is empty, the box's hint is shown
 * as a toast and the callback is not called.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class BatchApprovalPopupView extends CenterPopupView implements RadioGroup.OnCheckedChangeListener {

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

    private OnSelectCallBack onSelectCallBack;
    /**
     * Starts at 1, so pressing sure without touching the radio group reports pass;
     * onCheckedChanged later sets it to 1 or 2.
     */
    private int action = 1;

    public BatchApprovalPopupView(@NonNull Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_approval;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before the listener line below, because rgType stays null until binding fills
        // it.
        ButterKnife.bind(this);
        rgType.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface OnSelectCallBack {
        void onSelect(int action, String content);
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure: {
                if (action == 1) {
                    // Pass sends an empty string rather than null, so the callback always gets a
                    // non-null content for action 1.
                    onSelectCallBack.onSelect(action, "");
                } else {
                    // A reason of "" fails this check and the hint is toasted instead, so the
                    // callback never receives action 2 with empty text.
                    if (!TextUtils.isEmpty(etReason.getText().toString())) {
                        onSelectCallBack.onSelect(action, etReason.getText().toString());
                    } else {
                        UtilToast.show(etReason.getHint().toString());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two buttons leaves action and the reason box unchanged; on pass
        // the box is hidden and its text is never read.
        switch (checkedId) {
            case R.id.rb_pass: {
                etReason.setVisibility(View.GONE);
                action = 1;
                break;
            }
            case R.id.rb_refuse: {
                etReason.setVisibility(View.VISIBLE);
                action = 2;
                break;
            }
        }
    }
}
