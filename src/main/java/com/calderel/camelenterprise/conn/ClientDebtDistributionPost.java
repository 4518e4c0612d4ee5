/*
 * Requests the Report/client_account report using only the stored appsecret, token and company_id,
 * all read from BaseApplication.BasePreferences at construction. parser puts the reply's message
 * text into TOAST and maps the reply onto ClientDebtDistributionBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientDebtDistributionBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Report/client_account")
public class ClientDebtDistributionPost extends BaseAsyPost<ClientDebtDistributionBean> {
    /**
     * No field is set by the caller, so an instance's state is fixed from construction onward.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientDebtDistributionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientDebtDistributionBean parser(JSONObject obj) throws Exception {
        super.parser(obj);
        // The key here is message, not msg, so a reply without it gives an empty TOAST.
        TOAST = obj.optString("message");
        return GsonUtil.GsonToBean(obj.toString(), ClientDebtDistributionBean.class);
    }
}
