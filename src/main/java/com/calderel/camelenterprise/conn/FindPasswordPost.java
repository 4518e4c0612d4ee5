/*
 * Password-reset request at User/confirm_password. Unlike the session-bound requests here, it
 * holds no token or company_id, only appsecret plus the mobile, code and password the caller sets.
 * The reply maps to an InfoBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 找回密码
 */
@HttpInlet("User/confirm_password")
public class FindPasswordPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String mobile;//手机号
    public String code;
    public String password;

    public FindPasswordPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The base parser's result is discarded before TOAST and the bean are produced.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
