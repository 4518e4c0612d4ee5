/*
 * Posts to the "Circle/thup" path for one social_id through the mall base class and maps the reply
 * onto an InfoBean, carrying the stored app secret, token and company id.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Circle/thup")
public class LivePlantSpacePost extends BaseAsyPostMall<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Marked optional, but as an int it holds 0 rather than null when never assigned.
     */
    public int social_id;//	否	动态ID


    public LivePlantSpacePost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
