/*
 * Carries user_id and timegap and maps the reply onto a SearchDepartmentRemindBean. appsecret,
 * token and company_id are read from BaseApplication.BasePreferences when the object is built.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SearchDepartmentRemindBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/checksale")
public class MyClientSaleroomBusinessPost extends BaseAsyPost<SearchDepartmentRemindBean> {
    /**
     * user_id is a String here, unlike the int ids in the order posts, so the caller passes it as
     * text.
     */
    public String user_id;
    public String timegap;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public MyClientSaleroomBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SearchDepartmentRemindBean parser(JSONObject json) throws Exception {
        // Only TOAST and the Gson result come from this parser; super.parser is not called.
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), SearchDepartmentRemindBean.class);
    }
}
