/*
 * Turns chat text into a SpannableString for display, leaving emoji as their plain Unicode
 * characters; a null message becomes empty text.
 */
package com.calderel.camelenterprise.face;

import android.content.Context;
import android.text.SpannableString;

/**
 * 聊天文字转换：把文字变成可显示的 SpannableString（表情符号 Unicode 原样显示）
 */
public class FaceConversionUtil {
    private static FaceConversionUtil instance;

    /**
     * One instance, created lazily on the first call and shared afterwards.
     */
    public static FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    public SpannableString getExpressionString(Context context, String str) {
        return new SpannableString(str == null ? "" : str);
    }
}
