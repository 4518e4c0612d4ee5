/*
 * Wraps one URL string as an XBanner item; getXBannerUrl returns that string unchanged.
 */
package com.calderel.camelenterprise.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerImgVideoBean extends SimpleBannerInfo {
    private String url;

    public BannerImgVideoBean(String url) {
        this.url = url;

    }
    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
