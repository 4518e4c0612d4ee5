/*
 * Queries the Check/client_check list with optional keywords, timegap and client_type filters plus
 * p. Credentials are read from BaseApplication.BasePreferences during construction, and parser
 * sets TOAST to msg and yields a ClientAccountCheckingListBean from the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAccountCheckingListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Check/client_check")
public class ClientAccountCheckingListPost extends BaseAsyPost<ClientAccountCheckingListBean> {

    /**
     * Each String filter remains null unless the caller assigns it.
     */
    public String keywords;
    public String timegap;
    public String client_type;
    public int p;
    /**
     * A snapshot taken when the object is built: an instance reused across a login change keeps
     * the old values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientAccountCheckingListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientAccountCheckingListBean parser(JSONObject obj) throws Exception {
        // super.parser sees obj first. This method does not modify obj, so the bean mapping still
        // gets the complete reply.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientAccountCheckingListBean.class);
    }
}
