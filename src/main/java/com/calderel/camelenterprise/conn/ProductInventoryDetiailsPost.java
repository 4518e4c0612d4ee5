/*
 * Request for "People/stock_detail": the caller sets stock_id and goods_type, and parser maps the
 * reply onto ProductInventoryDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductInventoryDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("People/stock_detail")
public class ProductInventoryDetiailsPost extends BaseAsyPost<ProductInventoryDetailsBean>{
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public ProductInventoryDetiailsPost(AsyCallBack back) {
        super(back);
    }
    /**
     * Declared after the constructor but still plain fields; an unset stock_id stays 0 and
     * goods_type stays null.
     */
    public int stock_id;
    public String goods_type;

    @Override
    protected ProductInventoryDetailsBean parser(JSONObject object) throws Exception {
        // The base parser runs first and its return value is dropped; only then is TOAST read from
        // "msg".
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProductInventoryDetailsBean.class);
    }
}
