/*
 * Paged query on "People/stock": the caller sets p and the filter and sort strings, and the JSON
 * reply becomes a ProductInventoryBean, with its "msg" text kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductInventoryBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("People/stock")
public class ProductInventoryPost extends BaseAsyPost<ProductInventoryBean>{
    /**
     * appsecret and token are captured from stored preferences when this object is created, not
     * when the reply arrives.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int p;
    public String corporation_id;
    public String type;
    public String keywords;
    public String sort;
    public String series;

    public ProductInventoryPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductInventoryBean parser(JSONObject object) throws Exception {
        // The base parser's result is ignored.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProductInventoryBean.class);
    }
}
