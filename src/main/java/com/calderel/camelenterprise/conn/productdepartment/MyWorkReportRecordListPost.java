/*
 * Fetches one employee's records over a date range and maps the reply to a
 * MyWorkerReportRecordListBean. No page field is declared, unlike the other list requests in this
 * package.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyWorkerReportRecordListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/pro_log")
public class MyWorkReportRecordListPost extends BaseAsyPost<MyWorkerReportRecordListBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * A String, null when unset.
     */
    public String emp_id; //员工ID
    /**
     * Kept as plain text; no format is checked here.
     */
    public String timegap; //日期范围

    public MyWorkReportRecordListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyWorkerReportRecordListBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // A missing msg leaves TOAST empty; the whole reply is then mapped to the bean.
        return GsonUtil.GsonToBean(root.toString(), MyWorkerReportRecordListBean.class);
    }
}
