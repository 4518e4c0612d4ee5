/*
 * Request object for Staff/detail, one employee's details for the emp_id set by the caller. It
 * carries the credentials read at construction and maps the reply to StaffDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StaffDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工详情
 */

@HttpInlet("Staff/detail")
public class StaffDetailsPost extends BaseAsyPost<StaffDetailsBean> {
    public StaffDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * This is 0 unless assigned, so callers set it before the request runs.
     */
    public int emp_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected StaffDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),StaffDetailsBean.class);
    }
}
