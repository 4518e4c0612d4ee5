/*
 * The same two-field search drop-down as TwoSearchPopupView with no behaviour of its own; the four
 * strings go straight to it.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 两项检索下拉框（出入库反馈、上报入库等列表用）：与 TwoSearchPopupView 相同，调用方以此名引用
 */
public class StorageFeedbackSearchPopupView extends TwoSearchPopupView {

    public StorageFeedbackSearchPopupView(@NonNull Context context, String oneTitle, String twoTitle, String oneHint, String twoHint) {
        super(context, oneTitle, twoTitle, oneHint, twoHint);
    }
}
