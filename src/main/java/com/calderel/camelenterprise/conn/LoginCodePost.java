/*
 * Logs in with a phone number and a received code on the "User/login_code" path and maps the reply
 * onto a LoginBean. Only the app secret is read from preferences; there is no token field.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.LoginBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/login_code")
public class LoginCodePost extends BaseAsyPost<LoginBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String password;//	是	密码
    public String accountfrom;//	否	0:注册用；1：修改密码用户
    public String roletype;//	否	0:个人注册；1：企业注册
    public String mobile;//	是	手机号
    public String code;//	是	验证码


    public LoginCodePost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected LoginBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // Set after super.parser returns, so TOAST holds the reply's msg, or an empty string when
        // the key is missing.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), LoginBean.class);
    }
}
