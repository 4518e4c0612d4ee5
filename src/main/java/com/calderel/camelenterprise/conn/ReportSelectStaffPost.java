/*
 * Requests a staff selection from Worker/choose_emp, passing emp_list as one String, and maps the
 * reply onto ReportSelectStaffBean. appsecret, token and company_id are copied from
 * BasePreferences at construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ReportSelectStaffBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 选择员工
 */
@HttpInlet("Worker/choose_emp")
public class ReportSelectStaffPost extends BaseAsyPost<ReportSelectStaffBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * A single String; any list format inside it comes from the caller and is neither built nor
     * checked here.
     */
    public String emp_list;

    public ReportSelectStaffPost(AsyCallBack<ReportSelectStaffBean> back) {
        super(back);
    }

    @Override
    protected ReportSelectStaffBean parser(JSONObject o) throws Exception {
        // msg goes to TOAST first, then the whole reply is converted without calling the base
        // parser.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),ReportSelectStaffBean.class);
    }
}
