/*
 * Request object for Chatcom/subdesc, built on BaseAsyPostMall rather than BaseAsyPost, that pairs
 * a chat_id with its new chat_desc. Session values are read from preferences when it is built, and
 * the reply becomes an InfoBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的--修改备注
 */
@HttpInlet("Chatcom/subdesc")
public class EditRemarkPost extends BaseAsyPostMall<InfoBean> {
    /**
     * Read once per instance, so a re-login needs a new request object for these values to change.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String chat_id;
    public String chat_desc;

    public EditRemarkPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The base parser's return value is dropped, and only its effect on this object counts
        // before TOAST and the bean are set.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
