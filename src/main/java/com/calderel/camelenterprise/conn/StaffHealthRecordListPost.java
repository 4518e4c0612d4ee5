/*
 * Request object for Staff/health_log, a page of employee health records filtered by the caller's
 * keywords. Credentials and company id are read from BaseApplication.BasePreferences at
 * construction, and the reply is mapped to StaffHealthRecordListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StaffHealthRecordListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工体检记录列表
 */

@HttpInlet("Staff/health_log")
public class StaffHealthRecordListPost extends BaseAsyPost<StaffHealthRecordListBean> {
    public StaffHealthRecordListPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * This stays null unless the caller assigns it.
     */
    public String keywords;
    public int p;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * super.parser is skipped. msg, or "" when absent, goes to TOAST, and the full reply text is
     * converted to the list bean.
     */
    @Override
    protected StaffHealthRecordListBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),StaffHealthRecordListBean.class);
    }
}
