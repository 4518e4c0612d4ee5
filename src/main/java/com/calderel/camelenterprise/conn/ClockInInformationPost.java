/*
 * Loads attendance information from Attend/index and maps the whole reply into a
 * ClockInInformationBean, keeping the "msg" text in TOAST. The request carries only appsecret,
 * token and company_id. All three are read from preferences when the instance is constructed, so
 * nothing has to be set before sending.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.ClockInInformationBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 考勤信息
 */
@HttpInlet("Attend/index")
public class ClockInInformationPost extends BaseAsyPostForm<ClockInInformationBean> {
    public ClockInInformationPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected ClockInInformationBean parser(JSONObject object) throws Exception {
        // The base parser is not called here; optString gives "" when "msg" is missing.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ClockInInformationBean.class);
    }
}
