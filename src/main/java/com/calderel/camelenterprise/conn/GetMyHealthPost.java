/*
 * Requests the "My/health_detail" path and maps its JSON reply onto a MyHealthDetailsBean. The app
 * secret, token and company id are read from stored preferences once, when the object is built, so
 * a post made before those stored values change keeps the old ones.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyHealthDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/health_detail")
public class GetMyHealthPost extends BaseAsyPost<MyHealthDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    public GetMyHealthPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected MyHealthDetailsBean parser(JSONObject o) throws Exception {
        // A reply with no "msg" key leaves an empty string here, not null.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), MyHealthDetailsBean.class);
    }
}
