/*
 * Requests product-case album data for a factory and maps the reply onto a
 * PlantDetailsProductCaseBean. Only appsecret and token come from preferences; cate_id and
 * company_id are ints the caller sets, and both are 0 by default.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.PlantDetailsProductCaseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 工厂详情/产品案例
 */
@HttpInlet("Comfact/album")
public class PlantDetailsProductCasePost extends BaseAsyPostMall<PlantDetailsProductCaseBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int cate_id;
    public int company_id;

    public PlantDetailsProductCasePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PlantDetailsProductCaseBean parser(JSONObject o) throws Exception {
        // The base parser is called first and its return value is dropped; then msg is stored as
        // the toast text.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PlantDetailsProductCaseBean.class);
    }
}
