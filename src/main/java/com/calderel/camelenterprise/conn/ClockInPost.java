/*
 * Submits an attendance punch, with location and temperature, to Attend/attend_submit and maps the
 * reply into an InfoBean. Credentials and company_id are read from preferences at construction.
 * longitude, lat and temp stay null unless the caller fills them.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 考勤打卡
 */
@HttpInlet("Attend/attend_submit")
public class ClockInPost extends BaseAsyPostForm<InfoBean>{
    public ClockInPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * type : 1
     * company_id : 1
     * longitude :
     * lat :
     * temp : 36.8
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Defaults to 1; it has to be set to 2 before sending for an end-of-work punch.
     */
    public int type=1;//1上班 2下班
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String longitude;//经度
    public String lat;//纬度
    /**
     * Held as text, such as "36.8" in the doc comment; no numeric check is made here.
     */
    public String temp;

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
