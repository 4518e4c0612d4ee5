/*
 * Sends registration data (mobile, password, code, name, company_name) to User/reg and maps the
 * reply onto InfoBean. Only appsecret is read from BasePreferences; this request holds no token or
 * company_id field.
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
 *  注册
 */
@HttpInlet("User/reg")
public class RegisterPost extends BaseAsyPost<InfoBean> {
    public String mobile;
    public String password;
    public String code;
    public String name;
    public String company_name;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    public RegisterPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // Base parsing runs first and its result is unused. The returned InfoBean comes from the
        // Gson mapping of the full reply.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }
}
