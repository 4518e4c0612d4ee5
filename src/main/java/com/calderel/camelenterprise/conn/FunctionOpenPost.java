/*
 * Loads the function-switch settings from Company/open using only the session values, and maps the
 * reply to a FunctionOpenBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.FunctionOpenBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 系统设置--功能开关数据
 */
@HttpInlet("Company/open")
public class FunctionOpenPost extends BaseAsyPost<FunctionOpenBean> {
    /**
     * These values are fixed when the object is built, so later preference changes need a new
     * instance.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public FunctionOpenPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected FunctionOpenBean parser(JSONObject jo) throws Exception {
        // The whole reply is converted to a string and parsed by Gson into the settings bean,
        // after msg is kept for display.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), FunctionOpenBean.class);
    }
}
