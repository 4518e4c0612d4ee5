/*
 * Sends a case id for approval under Precheck/pre_status and maps the reply to an ApproveCaseBean.
 * The caller sets log_id, and company and session values come from BasePreferences as the instance
 * is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveCaseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 审批案件
 * Precheck/pre_status
 */
@HttpInlet("Precheck/pre_status")
public class ApproveCasePost extends BaseAsyPost<ApproveCaseBean> {

    /**
     * The callback is handed to the base class before any field below is initialized.
     */
    public ApproveCasePost(AsyCallBack back) {
        super(back);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    //string	必须 案件id
    public int log_id;


    @Override
    protected ApproveCaseBean parser(JSONObject jsonObject) throws Exception {
        // An absent msg key leaves TOAST as an empty string.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveCaseBean.class);
    }
}
