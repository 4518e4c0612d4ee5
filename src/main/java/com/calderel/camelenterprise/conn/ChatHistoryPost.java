/*
 * Builds a Chatcom/detail request: token, company_id and appsecret come from
 * BaseApplication.BasePreferences and chat_id is set by the caller. parser stores the reply's msg
 * in TOAST and maps the full JSON onto ChatHistoryBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.ChatHistoryBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Chatcom/detail")
public class ChatHistoryPost extends BaseAsyPostMall<ChatHistoryBean> {
    /**
     * These values are read at construction, so a new instance is needed after the stored token or
     * company changes.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String chat_id;
    public int p;

    public ChatHistoryPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ChatHistoryBean parser(JSONObject obj) throws Exception {
        // Base parsing runs before TOAST is set. An exception from it or from GsonToBean
        // propagates, because the method declares throws Exception.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ChatHistoryBean.class);
    }
}
