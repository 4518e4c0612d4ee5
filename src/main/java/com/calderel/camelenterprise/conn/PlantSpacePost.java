/*
 * Requests a vendor's activity posts and maps the reply onto a PlantSpaceBean. Compared with
 * PlantDetailsSpacePost it adds the caller-set p field, and company_id is also set by the caller
 * rather than taken from preferences.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.PlantSpaceBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 厂商动态
 */
@HttpInlet("Comfact/comsocial")
public class PlantSpacePost extends BaseAsyPostMall<PlantSpaceBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int p;
    public int company_id;

    public PlantSpacePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantSpaceBean parser(JSONObject o) throws Exception {
        // The base parser is called first and its return value is dropped before msg becomes the
        // toast.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantSpaceBean.class);
    }
}
