/*
 * Fetches one employee's attendance for a month under Attend/attend_log, built on BaseAsyPostForm,
 * and maps the reply to an AttendanceDetailsBean. The caller sets emp_id and month, which are both
 * strings and stay null if not assigned.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.AttendanceDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 考勤详情
 * Attend/attend_log
 */
@HttpInlet("Attend/attend_log")
public class AttendanceDetailsPost extends BaseAsyPostForm<AttendanceDetailsBean> {
    public AttendanceDetailsPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String emp_id;//int	必须 员工id
    /**
     * Year and month joined by a hyphen with a two-digit month, as in the example beside it.
     */
    public String month;//string	必须 2020-08

    @Override
    protected AttendanceDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),AttendanceDetailsBean.class);
    }
}
