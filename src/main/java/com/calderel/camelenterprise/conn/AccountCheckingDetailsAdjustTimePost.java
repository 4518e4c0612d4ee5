/*
 * Posts an adjusted time gap for one account check to Check/begin_submit and reads the reply back
 * as an InfoBean, keeping its msg in TOAST.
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
 * 账户核算详情调整时间
 */

@HttpInlet("Check/begin_submit")
public class AccountCheckingDetailsAdjustTimePost extends BaseAsyPost<InfoBean> {
    /**
     * Read when the object is constructed, so a stale object keeps old credentials; build a new
     * one after they change.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int id;
    public String timegap;

    public AccountCheckingDetailsAdjustTimePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
