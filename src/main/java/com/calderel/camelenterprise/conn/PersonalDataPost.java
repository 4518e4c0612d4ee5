/*
 * Requests personal profile data using only the stored appsecret and token, with no company field,
 * and maps the full reply onto a PersonalDataBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PersonalDataBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 个人资料
 */
@HttpInlet("Employee/info")
public class PersonalDataPost extends BaseAsyPost<PersonalDataBean> {
    /**
     * Both values are read once, when the object is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public PersonalDataPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PersonalDataBean parser(JSONObject o) throws Exception {
        // msg becomes the toast text, or an empty string when the reply lacks it.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PersonalDataBean.class);
    }
}
