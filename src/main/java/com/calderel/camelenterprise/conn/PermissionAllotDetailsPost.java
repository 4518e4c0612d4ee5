/*
 * Fetches the details of one role in the saved company and maps the full reply onto a
 * PermisiionAllotDetailsBean. Company and credential fields are read from preferences at
 * construction, and role_id is left for the caller to set.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PermisiionAllotDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 权限分配详情
 */
@HttpInlet("Company/add_role")
public class PermissionAllotDetailsPost extends BaseAsyPost<PermisiionAllotDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Stays 0 until the caller assigns it.
     */
    public int role_id;

    public PermissionAllotDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PermisiionAllotDetailsBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PermisiionAllotDetailsBean.class);
    }
}
