/*
 * Chart request at Report/company_account that needs only the session values and maps its reply to
 * a FilialeDebtDistributionBean. The parser runs the base parser first, then takes its toast text
 * from the message key.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.FilialeDebtDistributionBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 图表--分公司债务数
 */
@HttpInlet("Report/company_account")
public class FilialeDebtDistributionPost extends BaseAsyPost<FilialeDebtDistributionBean> {
    /**
     * Read from stored preferences once, when the object is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public FilialeDebtDistributionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected FilialeDebtDistributionBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // This reply's text is read from message rather than msg. Among the requests here, only
        // this one and FilialeSellDistributionPost do so. If the key is absent, TOAST becomes an
        // empty string.
        TOAST = jo.optString("message");
        return GsonUtil.GsonToBean(jo.toString(), FilialeDebtDistributionBean.class);
    }
}
