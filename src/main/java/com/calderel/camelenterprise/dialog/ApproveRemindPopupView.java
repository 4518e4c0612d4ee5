/*
 * Shows a fixed layout whose three buttons each call one OnSelectCallBack method and do nothing
 * more, not even close the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;

/**
 * 审批提醒：有超时未处理的单据时在工作台弹出，三个操作 审批 / 查看 / 延迟 交给 OnSelectCallBack，
 * 由调用方决定打开哪个页面和何时关闭。
 */
public class ApproveRemindPopupView extends CenterPopupView {

    public interface OnSelectCallBack {
        /** 审批 */
        void onSp();

        /** 查看 */
        void onSee();

        /** 延迟 */
        void onDelay();
    }

    /**
     * This may be null. Every click handler checks it, so the popup can be shown without a
     * callback, in which case the buttons do nothing.
     */
    private final OnSelectCallBack onSelectCallBack;

    public ApproveRemindPopupView(@NonNull Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_approve_remind;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_sp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A callback that leaves the popup open lets the same button fire again on the
                // next tap.
                if (onSelectCallBack != null) onSelectCallBack.onSp();
            }
        });
        findViewById(R.id.tv_see).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectCallBack != null) onSelectCallBack.onSee();
            }
        });
        findViewById(R.id.tv_delay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectCallBack != null) onSelectCallBack.onDelay();
            }
        });
    }
}
