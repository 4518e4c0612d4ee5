/*
 * Enum of two share targets, each pairing a display label with a mipmap icon id. GetList returns
 * both in declaration order.
 */
package com.calderel.camelenterprise.bean;

import com.calderel.camelenterprise.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {
    WXHY("微信好友", R.mipmap.share_weixin_icon),
    WXPYQ("微信朋友圈",R.mipmap.share_pengyouquan_icon);


    /**
     * Public and non-final, so assigning it changes the label for every use of that constant.
     */
    public String name;
    public int imageId;

    ShareItem(String name, int id) {
        this.name = name;
        this.imageId = id;
    }

    /**
     * Builds a new ArrayList on each call, so callers may modify it without touching the enum; the
     * order matches values().
     */
    public static List<ShareItem> GetList(){
        List<ShareItem> list = new ArrayList<>();
        list.add(WXHY);
        list.add(WXPYQ);
        return list;
    }
}
