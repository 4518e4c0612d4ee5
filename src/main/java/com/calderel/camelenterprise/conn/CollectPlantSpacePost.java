/*
 * Sends a collect or cancel request for one social post through Circle/cole and maps the reply
 * into an InfoBean. It extends the mall base class rather than the plain post classes its siblings
 * use. Credentials and company_id come from preferences at construction, and the caller sets
 * social_id.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说说相关 -种草说说-收藏取消关注
 */
@HttpInlet("Circle/cole")
public class CollectPlantSpacePost extends BaseAsyPostMall<InfoBean>{
    public  CollectPlantSpacePost(AsyCallBack back) {
        super(back);
    }
    /**
     * appsecret : <appsecret>
     * token : <token>
     * social_id : 1
     * company_id : 1
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int social_id ;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // The base parser's result is discarded; the Gson mapping below is what is returned.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
