/*
 * Requests the comment section of a factory's detail page and maps the reply onto a
 * PlantEvaluateBean. It builds on BaseAsyPostMall rather than BaseAsyPost, and its company_id is
 * an int the caller supplies instead of the saved company.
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
@HttpInlet("Comfact/comment")
public class PlantDetailsEvaluatePost extends BaseAsyPostMall<PlantEvaluateBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int company_id;

    public PlantDetailsEvaluatePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantEvaluateBean parser(JSONObject o) throws Exception {
        // The base parser runs first, and its return value is discarded.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantEvaluateBean.class);
    }
}
