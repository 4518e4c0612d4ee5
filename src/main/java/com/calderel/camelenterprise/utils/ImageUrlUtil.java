package com.calderel.camelenterprise.utils;

import android.text.TextUtils;

import com.calderel.camelenterprise.conn.Conn;

/**
 * The server gives images as paths under its image host (Conn.IMAGE); full addresses stay as they are.
 */
public class ImageUrlUtil {
    public static String changeUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return Conn.IMAGE + (url.startsWith("/") ? url.substring(1) : url);
    }
}
