/*
 * Fetches tip text for one settings switch from Company/show_desc. The caller-set type picks the
 * switch, and the session values come from preferences. The reply is mapped to a
 * ClientListTipsBean, the same bean type used for client-list tips.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 系统设置--功能开关tips
 */
@HttpInlet("Company/show_desc")
public class FunctionOpenTipsPost extends BaseAsyPost<ClientListTipsBean> {

    /**
     * Snapshot of stored session values, taken after super(callBack) has run.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String type;//类型

    public FunctionOpenTipsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientListTipsBean parser(JSONObject jo) throws Exception {
        // The base parser's return value is ignored, and only its effect on this object matters
        // before TOAST is set.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), ClientListTipsBean.class);
    }
}
