/*
 * Requests the "Staff/health_detail" path for one employee and one health record chosen by the
 * caller, and maps the reply onto the same MyHealthDetailsBean as the own-health request. The
 * stored credentials are read once at construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyHealthDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Staff/health_detail")
public class GetStaffHealthPost extends BaseAsyPost<MyHealthDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int field, so it holds 0 rather than null when it is never assigned.
     */
    public int emp_id;//员工ID
    public int health_id;//指定查询指定的ID


    public GetStaffHealthPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected MyHealthDetailsBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), MyHealthDetailsBean.class);
    }
}
