/*
 * Centered approval popup for an operation request. ButterKnife fills the package-private view
 * fields in onCreate, then status picks the view: 0 shows the three-way choice with pending
 * checked plus the confirm row, 1 or 2 show the choice with pass or fail checked and no confirm
 * row, and any other value hides the choice and shows llTypeOne. Checking a radio button records
 * 0, 1 or 2 in action, and onClick hands action to the callback for tv_sure or just dismisses for
 * iv_close.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;

/**
 * 操作申请审批：标题、待审批/通过/不通过 三选一、说明；只有待审批（status 0）的申请显示“确定”，
 * 确定时把所选的审批结果（0/1/2）交给回调。视图由 OprationApplyApprovePopupView_ViewBinding 绑定。
 */
public class OprationApplyApprovePopupView extends CenterPopupView implements RadioGroup.OnCheckedChangeListener {
    TextView tvTitle;
    RadioButton rbOne;
    RadioButton rbTwo;
    RadioButton rbThree;
    RadioGroup rgType;
    TextView tvTips;
    TextView tvSure;
    ImageView ivClose;
    LinearLayout llSure;
    LinearLayout llType;
    LinearLayout llTypeOne;

    private final OnSelectCallBack onSelectCallBack;
    private final String title;
    private final String tips;
    private final int log_id;
    private final int status;
    /**
     * Starts at 0 (pending) and changes only in onCheckedChanged.
     */
    private int action = 0;

    public OprationApplyApprovePopupView(Context context, String title, String describe, int log_id, int status, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.title = title;
        this.tips = describe;
        this.log_id = log_id;
        this.status = status;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_opration_apply_approve;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before every use of the view fields below.
        ButterKnife.bind(this);
        // Registered before the switch so its setChecked calls also set action; for example status
        // 1 checks rbTwo and action becomes 1.
        rgType.setOnCheckedChangeListener(this);
        tvTitle.setText(title);
        tvTips.setText(tips);
        switch (status) {
            case 0:
                llSure.setVisibility(View.VISIBLE);
                rbOne.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            case 1:
                llSure.setVisibility(View.GONE);
                rbTwo.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            case 2:
                llSure.setVisibility(View.GONE);
                rbThree.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            default:
                llSure.setVisibility(View.GONE);
                llType.setVisibility(View.GONE);
                llTypeOne.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id not listed here leaves action unchanged.
        switch (i) {
            case R.id.rb_one:
                action = 0;
                break;
            case R.id.rb_two:
                action = 1;
                break;
            case R.id.rb_three:
                action = 2;
                break;
        }
    }

    /**
     * Acts only on tv_sure and iv_close; any other view id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The callback runs before dismiss and is called without a null check, so the
                // constructor needs a non-null one.
                onSelectCallBack.onSelect(action);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect(int status);
    }
}
