/*
 * Requests the New/checkout list, filterable by keywords and company_name. appsecret, token and
 * company_id are copied from BaseApplication.BasePreferences at construction, and parser stores
 * msg in TOAST and maps the whole reply onto ClientAccountCheckingOverTimeListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAccountCheckingOverTimeListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("New/checkout")
public class ClientAccountCheckingOverTimeListPost extends BaseAsyPost<ClientAccountCheckingOverTimeListBean> {


    /**
     * Both filters are null by default.
     */
    public String keywords;
    public String company_name;
    /**
     * Read once per instance, so values saved afterwards are not picked up by this object.
     */
    public String appsecret= BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientAccountCheckingOverTimeListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientAccountCheckingOverTimeListBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientAccountCheckingOverTimeListBean.class);
    }
}
