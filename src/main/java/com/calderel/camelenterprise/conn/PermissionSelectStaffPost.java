/*
 * Sends a role and a chosen staff list for the saved company and maps the reply onto a
 * PermissionSelectStaffBean. appsecret, token and company_id come from preferences at
 * construction, and the caller sets role_id and emp_list.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PermissionSelectStaffBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 权限分配选择员工
 */
@HttpInlet("Company/choose_emp")
public class PermissionSelectStaffPost extends BaseAsyPost<PermissionSelectStaffBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int role_id;
    /**
     * This is a single string, not a list, and the caller builds its format.
     */
    public String emp_list;

    public PermissionSelectStaffPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PermissionSelectStaffBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PermissionSelectStaffBean.class);
    }
}
