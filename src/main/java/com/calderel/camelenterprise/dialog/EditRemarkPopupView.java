/*
 * Centered popup that collects one remark text and passes it to the callback given in the
 * constructor. The confirm button reports the text and closes only when the text is non-empty;
 * otherwise it shows a toast and stays open. The close icon dismisses without reporting.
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
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class EditRemarkPopupView extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private OnSelectCallBack onSelectCallBack;

    public EditRemarkPopupView(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and wires the @OnClick handler; onClick relies on this having
        // run.
        ButterKnife.bind(this);
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // TextUtils.isEmpty does not trim, so whitespace-only input such as a single space
                // passes the check and is reported.
                if (!TextUtils.isEmpty(etName.getText().toString())){
                    onSelectCallBack.onSelect(etName.getText().toString());
                    dismiss();
                }else {
                    UtilToast.show("请添加备注");
                }

                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_remark;
    }

    /**
     * Receives the text from the edit field exactly as typed, without trimming.
     */
    public interface OnSelectCallBack{
        void onSelect(String remark);
    }
}
