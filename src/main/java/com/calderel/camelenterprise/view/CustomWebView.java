/*
 * Sets up a WebView for web and agreement pages when it is created. JavaScript and DOM storage are
 * on, pages are fitted to the view width, and text defaults to UTF-8.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示协议、网页内容的 WebView：开启 JavaScript，页面适配屏幕宽度，链接在本控件内打开
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode zoom the page out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // With a WebViewClient set, links load inside this view instead of being handed to another
        // app.
        setWebViewClient(new WebViewClient());
    }
}
