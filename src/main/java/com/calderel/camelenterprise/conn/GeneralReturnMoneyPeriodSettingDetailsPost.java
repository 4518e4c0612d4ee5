/*
 * Loads the current general payback-period settings from Client/payback_set. The three session
 * values are its only fields, and the reply is mapped to a
 * GeneralReturnMoneyPeriodSettingDetailsBean. GeneralReturnMoneyPeriodSettingPost saves these
 * settings back.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.GeneralReturnMoneyPeriodSettingDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客户管理--回款周期设置--显示--一般
 */
@HttpInlet("Client/payback_set")
public class GeneralReturnMoneyPeriodSettingDetailsPost extends BaseAsyPost<GeneralReturnMoneyPeriodSettingDetailsBean> {

    /**
     * Filled from stored preferences at construction, and the caller has nothing else to set.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    public GeneralReturnMoneyPeriodSettingDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected GeneralReturnMoneyPeriodSettingDetailsBean parser(JSONObject jo) throws Exception {
        // TOAST is the msg text, or an empty string if absent, and Gson then maps the full reply.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), GeneralReturnMoneyPeriodSettingDetailsBean.class);
    }
}
