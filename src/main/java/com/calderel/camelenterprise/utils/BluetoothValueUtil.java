/*
 * Formats device bytes as hex text and parses hex text back into numbers.
 */
package com.calderel.camelenterprise.utils;

/**
 * 蓝牙数据转换：字节转十六进制文本，十六进制转十进制
 */
public class BluetoothValueUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static final BluetoothValueUtil INSTANCE = new BluetoothValueUtil();

    public static BluetoothValueUtil getInstance() {
        return INSTANCE;
    }

    /** 每个字节两位大写十六进制，不加分隔，如 {0xAA, 0x0E} 得 "AA0E" */
    public String bytesToHexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // The mask after the shift drops the sign bits. For example, 0xAA is -86 as a
                // byte, and -86 >> 4 is -6, which masked becomes 10, written as 'A'.
                sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
            }
        }
        return sb.toString();
    }

    /** 十六进制文本转十进制，如 "0E1F" 得 3615 */
    public long hexToDecimal(String hex) {
        // Surrounding spaces are allowed. Non-hex text, or a value above Long.MAX_VALUE, throws
        // NumberFormatException.
        return Long.parseLong(hex.trim(), 16);
    }
}
