/*
 * Request object for Client/payback_list, one page of the repayment installment list, optionally
 * narrowed by keywords and company_name. Credentials and company id are prefilled from
 * BaseApplication.BasePreferences, and parser maps the reply to SettingReturnMoneyPeriodListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SettingReturnMoneyPeriodListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 回款分期列表
 */

@HttpInlet("Client/payback_list")
public class SettingReturnMoneyPeriodListPost extends BaseAsyPost<SettingReturnMoneyPeriodListBean> {
    public SettingReturnMoneyPeriodListPost(AsyCallBack callBack) {
        super(callBack);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String keywords;
    public String company_name;
    public int p;

    /**
     * super.parser is skipped, so only msg and the Gson conversion apply. A reply without msg
     * leaves TOAST as an empty string, because optString falls back to "".
     */
    @Override
    protected SettingReturnMoneyPeriodListBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),SettingReturnMoneyPeriodListBean.class);
    }
}
