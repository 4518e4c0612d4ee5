/*
 * Fetches Empclient/client_detail for the client_id the caller sets, with appsecret, token and
 * company_id copied from BaseApplication.BasePreferences at construction. parser stores msg in
 * TOAST and converts the whole reply to ClientDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/client_detail")
public class ClientDetailsPost extends BaseAsyPost<ClientDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Holds 0 unless the caller assigns it.
     */
    public int client_id;

    public ClientDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientDetailsBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientDetailsBean.class);
    }
}
