/*
 * Fetches a product's attributes from Comfact/get_spec through the BaseAsyPostMall base. It
 * carries only token, appsecret and the caller-set product id, with no company_id, and maps the
 * reply to a GetGoodsAttrBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.GetGoodsAttrBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品--获取商品属性
 */
@HttpInlet("Comfact/get_spec")
public class GetGoodsAttrPost extends BaseAsyPostMall<GetGoodsAttrBean> {
    /**
     * Read from stored preferences once, at construction.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public int id;//	产品id

    public GetGoodsAttrPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GetGoodsAttrBean parser(JSONObject jo) throws Exception {
        // The base parser's return value is ignored, so only its side effects matter here.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), GetGoodsAttrBean.class);
    }
}
