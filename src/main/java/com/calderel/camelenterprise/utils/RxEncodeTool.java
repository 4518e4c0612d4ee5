/*
 * URL-encodes and decodes chat text as UTF-8.
 */
package com.calderel.camelenterprise.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 编码工具：聊天内容以 UTF-8 url 编码收发
 */
public class RxEncodeTool {

    /** url 编码；编码失败时原样返回 */
    public static String urlEncode(String input) {
        try {
            // Spaces become "+", and non-ASCII characters become %XX escapes.
            return URLEncoder.encode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }

    /** url 解码；解码失败时原样返回 */
    public static String urlDecode(String input) {
        try {
            // A bad escape such as "%zz" throws and is returned unchanged.
            return URLDecoder.decode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }
}
