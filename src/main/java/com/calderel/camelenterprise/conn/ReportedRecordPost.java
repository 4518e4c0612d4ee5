/*
 * Fetches reported records from point/pro_log for one employee, narrowed by name and a time-range
 * string, and maps the reply onto ReportedRecordBean. The three credential fields are read from
 * BasePreferences when the instance is created, and emp_id defaults to 0.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ReportedRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *  已上报记录
 */
@HttpInlet("point/pro_log")
public class ReportedRecordPost extends BaseAsyPost<ReportedRecordBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String name;
    public int emp_id;//员工id
    /**
     * Kept as free text; no date parsing or range check happens here.
     */
    public String timegap;//时间

    public ReportedRecordPost(AsyCallBack<ReportedRecordBean> back) {
        super(back);
    }

    @Override
    protected ReportedRecordBean parser(JSONObject o) throws Exception {
        // Skips the base parser; TOAST is taken from msg before the full reply is mapped.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),ReportedRecordBean.class);
    }
}
