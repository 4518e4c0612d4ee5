/*
 * Holds a role's name, description and lists for the "Company/role_submit" path and maps the JSON
 * reply to an InfoBean. The caller sets these public fields on a fresh instance. Its credential
 * fields were filled from BaseApplication.BasePreferences during construction. parser moves "msg"
 * into TOAST and converts the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/role_submit")
public class SavePermissionAllotPost extends BaseAsyPost<InfoBean> {

    /**
     * common_list and emp_list are single Strings, so the caller must put each whole list into one
     * text value.
     */
    public String common_list;
    public String emp_list;
    public String role_desc;
    public String role_name;
    /**
     * role_id is an int and is 0 when a caller does not set it.
     */
    public int role_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SavePermissionAllotPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }

}
