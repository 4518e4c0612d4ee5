/*
 * Requests a factory's detail data and maps the reply onto a PlantDetailsBean. Two company values
 * go together: now_company holds the saved company read from preferences, while company_id is an
 * int the caller sets for the factory being viewed.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 工厂详情
 */
@HttpInlet("Comfact/index")
public class PlantDetailsPost extends BaseAsyPostMall<PlantDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String now_company = BaseApplication.BasePreferences.readCompanyId();
    public int company_id;

    public PlantDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantDetailsBean parser(JSONObject o) throws Exception {
        // The base parser runs before msg is read, and its result is not used.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantDetailsBean.class);
    }
}
