/*
 * Fetches the details of one product type by id from Company/common_detail, with session values
 * read from preferences, and maps the reply to a ProductTypeDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 自定义产品类型(新版)--普通详情
 */
@HttpInlet("Company/common_detail")
public class GeneralProductTypeDetailsPost extends BaseAsyPost<ProductTypeDetailsBean> {

    /**
     * Read from stored preferences once, when the object is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Defaults to 0 if the caller never sets it.
     */
    public int id;

    public GeneralProductTypeDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ProductTypeDetailsBean parser(JSONObject jo) throws Exception {
        // Gson receives the complete reply text, so every matching key fills the details bean, and
        // msg is also kept in TOAST.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), ProductTypeDetailsBean.class);
    }
}
