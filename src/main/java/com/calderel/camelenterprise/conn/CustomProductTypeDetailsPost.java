/*
 * Loads the custom products of one product type from Company/type_detail and maps the reply into a
 * ProductTypeDetailsBean. Credentials and company_id come from preferences at construction; the
 * caller must set id.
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
 * @desc 自定义产品列表
 */
@HttpInlet("Company/type_detail")
public class CustomProductTypeDetailsPost extends BaseAsyPost<ProductTypeDetailsBean> {
    public CustomProductTypeDetailsPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * id : 1
     * company_id : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * This is an int that defaults to 0, so an unset type id is 0 rather than null.
     */
    public int  id;//类型id
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected ProductTypeDetailsBean parser(JSONObject object) throws Exception {
        // TOAST is "" when "msg" is absent; the base parser is not called.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProductTypeDetailsBean.class);
    }
}
