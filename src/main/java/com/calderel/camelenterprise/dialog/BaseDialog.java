/*
 * Dialog base that uses the transparent dialog style and dims the screen behind the window.
 */
package com.calderel.camelenterprise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.calderel.camelenterprise.R;

/**
 * 弹窗基类：无标题、透明底的窗口（内容自带背景），背后变暗
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Dim strength runs from 0 (none) to 1 (fully dark); 0.5 darkens the background by half.
        getWindow().setDimAmount(0.5f);
    }
}
