package com.calderel.camelenterprise.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts rounded the way money is: half up, to the given number of decimals.
 */
public class MathUtil {
    public static double round_half_up(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
