/*
 * Saves the general payback-period settings at Client/pay_submit. The caller sets pay_day and
 * pay_month together on top of the session values read from preferences, and the reply maps to an
 * InfoBean. GeneralReturnMoneyPeriodSettingDetailsPost reads these settings.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客户管理--回款周期设置--保存--一般
 */
@HttpInlet("Client/pay_submit")
public class GeneralReturnMoneyPeriodSettingPost extends BaseAsyPost<InfoBean> {
    /**
     * Session values, read once when the object is built.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * pay_day 与 pay_month 请配合使用
     */
    public String pay_day, pay_month;

    /**
     * pay_day and pay_month start as null and must be set after construction.
     */
    public GeneralReturnMoneyPeriodSettingPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // Keeps msg for display, then maps the full reply into an InfoBean.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
