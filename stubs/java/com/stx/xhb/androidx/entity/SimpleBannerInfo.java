/* Stand-in for XBanner's com.stx.xhb.androidx.entity.SimpleBannerInfo (not served): a banner page's model, giving its url. */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
