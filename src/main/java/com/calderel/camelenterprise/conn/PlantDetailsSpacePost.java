/*
 * Requests a factory's activity feed for its detail page and maps the reply onto a PlantSpaceBean,
 * the same bean that PlantSpacePost returns.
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
 * desc : 工厂详情/动态
 */
@HttpInlet("Comfact/social")
public class PlantDetailsSpacePost extends BaseAsyPostMall<PlantSpaceBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * The caller sets this; the saved company is not used.
     */
    public int company_id;

    public PlantDetailsSpacePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantSpaceBean parser(JSONObject o) throws Exception {
        // Called first; its result is ignored.
        super.parser(o);
        // msg, or an empty string if it is missing, becomes the toast.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantSpaceBean.class);
    }
}
