/*
 * Pages through the warehouse list at "Stock/house"; the caller sets only p, and the reply is
 * mapped onto WarehouseListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/house")
public class ProductWarehouseListPost extends BaseAsyPost<WarehouseListBean>{
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Defaults to 0 if the caller never assigns a page.
     */
    public int p;

    public ProductWarehouseListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected WarehouseListBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), WarehouseListBean.class);
    }
}
