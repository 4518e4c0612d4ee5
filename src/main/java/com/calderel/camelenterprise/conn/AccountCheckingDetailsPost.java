/*
 * Fetches one account check by id from Check/detail and maps the reply onto
 * AccountCheckingDetailsBean, with msg kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AccountCheckingDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账户核算核算详情
 */

@HttpInlet("Check/detail")
public class AccountCheckingDetailsPost extends BaseAsyPost<AccountCheckingDetailsBean> {
    /**
     * Taken from preferences once, at construction, so a new object is needed to pick up changed
     * credentials.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id;

    public AccountCheckingDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AccountCheckingDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AccountCheckingDetailsBean.class);
    }

}
