/*
 * Fetches stock and price for one product variant from Comfact/get_price through BaseAsyPostMall.
 * The product id and item_key are set by the caller, and token and appsecret come from
 * preferences. The reply maps to a GetGoodsPriceInventoryBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.GetGoodsPriceInventoryBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品--获取商品库存和价格
 */
@HttpInlet("Comfact/get_price")
public class GetGoodsPriceInventoryPost extends BaseAsyPostMall<GetGoodsPriceInventoryBean> {
    /**
     * No company_id is held here, only these two session values.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * id stays 0 and item_key stays null unless the caller sets them.
     */
    public int id;
    public String item_key;

    public GetGoodsPriceInventoryPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GetGoodsPriceInventoryBean parser(JSONObject jo) throws Exception {
        // Runs the base parser first and drops its result, then keeps msg in TOAST and maps the
        // whole reply.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), GetGoodsPriceInventoryBean.class);
    }
}
