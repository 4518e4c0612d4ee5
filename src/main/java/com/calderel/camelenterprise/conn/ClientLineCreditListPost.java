/*
 * Fetches the Empclient/facility_log entries for the given user_id, with p. token, company_id and
 * appsecret are read from BaseApplication.BasePreferences during construction, and parser puts msg
 * in TOAST and converts the reply to ClientLineCreditListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientLineCreditListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/facility_log")
public class ClientLineCreditListPost extends BaseAsyPost<ClientLineCreditListBean> {
    /**
     * 0 unless the caller assigns it.
     */
    public int user_id;
    public int p;
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    public ClientLineCreditListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientLineCreditListBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientLineCreditListBean.class);
    }

}
