/*
 * Loads the home data from the "New/index" path and maps the reply onto a HomeBean, using the
 * company id, token and app secret read from preferences when the object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("New/index")
public class IndexIndexPost extends BaseAsyPost<HomeBean> {
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();


    public IndexIndexPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected HomeBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // Set after super.parser returns, so the reply's msg is the last value TOAST gets here.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), HomeBean.class);
    }
}
