/*
 * Describes one call to the "House/stock" entry: the caller sets the filter fields, and parser
 * turns the JSON reply into a ProductWarehouseCheckListBean after keeping its "msg" text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductWarehouseCheckListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/stock")
public class ProductCheckListPost extends BaseAsyPost<ProductWarehouseCheckListBean> {
    /**
     * Read from BaseApplication.BasePreferences once per instance, when it is constructed, so
     * later preference changes do not reach an object that already exists.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id;
    public String series;
    public int p;
    public String keywords;
    public String have_zero;



    public ProductCheckListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductWarehouseCheckListBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProductWarehouseCheckListBean.class);
    }

}
