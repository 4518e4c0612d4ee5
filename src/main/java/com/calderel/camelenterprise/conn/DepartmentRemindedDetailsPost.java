/*
 * Request object bound to Point/point_detail that holds the stored credentials with one int id,
 * and turns the reply into a DepartmentRemindedBean after copying its msg text into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DepartmentRemindedBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/point_detail")
public class DepartmentRemindedDetailsPost extends BaseAsyPost<DepartmentRemindedBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Stays 0 unless the caller assigns it before the request is used.
     */
    public int id;

    public DepartmentRemindedDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DepartmentRemindedBean parser(JSONObject jo) throws Exception {
        // optString gives an empty string when the msg key is absent, so TOAST is never null here.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), DepartmentRemindedBean.class);
    }
}
