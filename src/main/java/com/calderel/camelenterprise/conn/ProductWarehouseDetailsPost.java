/*
 * Loads one warehouse's details for the given id from the "Stock/add_house" entry and returns them
 * as a WarehouseDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/add_house")
public class ProductWarehouseDetailsPost extends BaseAsyPost<WarehouseDetailsBean> {
    /**
     * Credentials and company id are snapshots of stored preferences taken at construction.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id;

    public ProductWarehouseDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected WarehouseDetailsBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), WarehouseDetailsBean.class);
    }
}
