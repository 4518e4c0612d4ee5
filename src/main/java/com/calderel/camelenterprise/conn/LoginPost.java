/*
 * Logs in with phone and password on the "User/login" path and maps the reply onto a LoginBean.
 * Like the code login, it reads only the app secret from preferences and carries no token.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.LoginBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/login")
public class LoginPost extends BaseAsyPost<LoginBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String mobile;//	是	用户电话
    public String password;//	是	用户密码
    public String roletype;//	是	2代表个人  1代表企业
    public String accountfrom;//	是	用户类型
    /**
     * Has no note; a String that stays null unless the caller assigns it.
     */
    public String app_password;


    public LoginPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected LoginBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), LoginBean.class);
    }
}
