/*
 * Wraps an HTML fragment in a full page whose viewport and CSS keep images within the screen width
 * and break long words; null gives an empty body.
 */
package com.calderel.camelenterprise.utils;

/**
 * 把接口返回的 HTML 片段包成适配手机屏幕的页面（图片不超过屏幕宽度）
 */
public class HTMLFormat {

    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
