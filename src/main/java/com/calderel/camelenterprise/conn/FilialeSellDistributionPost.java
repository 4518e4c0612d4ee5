/*
 * Chart request at Report/company_sale that adds a caller-set timegap to the session values and
 * maps the reply to a FilialeSellDistributionBean. As in FilialeDebtDistributionPost, the base
 * parser runs first and the toast text comes from message.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.FilialeSellDistributionBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 图表--分公司销售额
 */
@HttpInlet("Report/company_sale")
public class FilialeSellDistributionPost extends BaseAsyPost<FilialeSellDistributionBean> {
    /**
     * Session values snapshotted from preferences after the base constructor returns.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * 天数
     */
    public String timegap;

    public FilialeSellDistributionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected FilialeSellDistributionBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // Uses the message key, so a reply carrying only msg leaves TOAST as an empty string.
        TOAST = jo.optString("message");
        return GsonUtil.GsonToBean(jo.toString(), FilialeSellDistributionBean.class);
    }
}
