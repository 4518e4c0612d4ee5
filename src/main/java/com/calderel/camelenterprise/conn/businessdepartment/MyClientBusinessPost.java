/*
 * Carries keywords and p for a request and maps the reply onto a MyClientBusinessBean. appsecret,
 * token and company_id are read from BaseApplication.BasePreferences at construction.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyClientBusinessBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/my_client")
public class MyClientBusinessPost extends BaseAsyPost<MyClientBusinessBean> {
    public String keywords;
    public int p;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public MyClientBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyClientBusinessBean parser(JSONObject json) throws Exception {
        // No super.parser call comes first. msg is kept in TOAST, or an empty string if the reply
        // lacks it, and Gson maps the whole reply.
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), MyClientBusinessBean.class);
    }
}
