/*
 * Sends a client's stock limit settings to the "Empclient/limit_submit" path and maps the reply to
 * an InfoBean. The limit values are set by the caller on the public fields. The credentials come
 * from BaseApplication.BasePreferences when the object is created. parser records "msg" in TOAST
 * before converting the response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/limit_submit")
public class SaveClientStockAstrictPost extends BaseAsyPost<InfoBean> {
    public String limit_time;
    public String out_limit;
    public String delay_time;
    /**
     * client_id is an int and defaults to 0; the three limit fields are Strings and default to
     * null.
     */
    public int client_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveClientStockAstrictPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        // The reply is rebuilt into its full JSON text, so InfoBean is filled from the whole
        // response object rather than from one nested part.
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }

}
