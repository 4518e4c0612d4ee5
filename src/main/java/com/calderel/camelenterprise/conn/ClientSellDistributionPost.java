/*
 * Fetches the customer product distribution data for the home pie chart from Report/client_sale
 * and maps the reply into a ClientSellDistributionBean. Credentials and company_id come from
 * preferences at construction; timegap is left for the caller to set.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientSellDistributionBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页客户产品分布饼状图
 */
@HttpInlet("Report/client_sale")
public class ClientSellDistributionPost extends BaseAsyPost<ClientSellDistributionBean> {
    public ClientSellDistributionPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     * timegap : yyyy-MM-dd,yyyy-MM-dd
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String timegap;

    @Override
    protected ClientSellDistributionBean parser(JSONObject object) throws Exception {
        // The base parser runs, but its return value is not used.
        super.parser(object);
        // This endpoint's text is read from "message", not "msg"; optString gives "" when the key
        // is absent, so TOAST is never null.
        TOAST = object.optString("message");
        return GsonUtil.GsonToBean(object.toString(), ClientSellDistributionBean.class);
    }
}
