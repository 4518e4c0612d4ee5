/*
 * Multiplies and rounds amounts through BigDecimal, built from each double's shortest decimal
 * text.
 */
package com.calderel.camelenterprise.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的小数运算（金额）
 */
public class ArithUtil {

    /** a × b，不带二进制浮点误差 */
    public static double mul(double a, double b) {
        // For example, 0.1 × 3 gives 0.3 rather than 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** 四舍五入保留两位小数 */
    public static double fixedNumber(double value) {
        // For example, 2.675, stored slightly lower, still rounds to 2.68.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
