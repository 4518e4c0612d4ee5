/*
 * Requests a factory's comment list and maps the reply onto a PlantEvaluateBean, the same bean
 * that PlantDetailsEvaluatePost uses. It differs by the extra p field, which the caller sets
 * together with company_id; appsecret and token are read from preferences at construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.PlantEvaluateBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 工厂详情/评论列表
 */
@HttpInlet("Comfact/comment_list")
public class PlantEvaluatePost extends BaseAsyPostMall<PlantEvaluateBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int company_id;
    public int p;

    public PlantEvaluatePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantEvaluateBean parser(JSONObject o) throws Exception {
        // The base parser runs first, and its result is not used.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantEvaluateBean.class);
    }
}
