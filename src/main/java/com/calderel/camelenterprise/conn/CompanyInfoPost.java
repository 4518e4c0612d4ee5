/*
 * Fetches the company information fields from Company/company and maps the whole reply into a
 * CompanyInfoBean, keeping the "msg" text in TOAST. All three parameters are read from preferences
 * at construction, so the request can be sent as soon as it is created.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CompanyInfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @desc 公司信息字段修改获取
 */
@HttpInlet("Company/company")
public class CompanyInfoPost extends BaseAsyPost<CompanyInfoBean> {
    public CompanyInfoPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected CompanyInfoBean parser(JSONObject object) throws Exception {
        // No base parser call here; TOAST is "" when "msg" is missing.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), CompanyInfoBean.class);
    }
}
