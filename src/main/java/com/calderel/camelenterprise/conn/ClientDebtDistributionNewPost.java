/*
 * Requests the Report/client_account_new report with p, keywords and chtime. Stored credentials
 * are read from BaseApplication.BasePreferences when the instance is made, and parser takes TOAST
 * from the reply's message key and builds a ClientDebtDistributionNewBean from the reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientDebtDistributionNewBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Report/client_account_new")
public class ClientDebtDistributionNewPost extends BaseAsyPost<ClientDebtDistributionNewBean> {
    public int p;
    public String keywords;
    /**
     * chtime is a String left null unless the caller sets it.
     */
    public String chtime;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientDebtDistributionNewPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientDebtDistributionNewBean parser(JSONObject obj) throws Exception {
        super.parser(obj);
        // This reads message, not msg. When the reply carries only msg, optString returns an empty
        // string and TOAST ends up empty.
        TOAST = obj.optString("message");
        ClientDebtDistributionNewBean bean=GsonUtil.GsonToBean(obj.toString(),ClientDebtDistributionNewBean.class);
        return bean;
    }
}
