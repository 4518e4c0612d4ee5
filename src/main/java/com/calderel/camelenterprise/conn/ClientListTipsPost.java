/*
 * Sends a Client/show_desc request carrying type and status. appsecret, token and company_id are
 * read from BaseApplication.BasePreferences at construction, and parser copies msg into TOAST and
 * maps the reply onto ClientListTipsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Client/show_desc")
public class ClientListTipsPost extends BaseAsyPost<ClientListTipsBean> {
    /**
     * Both are Strings, left null until assigned.
     */
    public String type;
    public String status;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientListTipsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientListTipsBean parser(JSONObject obj) throws Exception {
        // super.parser sees obj first, and optString keeps TOAST non-null even when msg is absent.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientListTipsBean.class);
    }
}
