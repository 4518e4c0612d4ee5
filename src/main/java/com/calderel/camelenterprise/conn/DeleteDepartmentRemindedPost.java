/*
 * Request object bound to Point/point_delete that carries the stored credentials and one int id,
 * and maps the JSON reply to an InfoBean with its msg text placed in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/point_delete")
public class DeleteDepartmentRemindedPost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Stays 0 unless the caller assigns it.
     */
    public int id;

    public DeleteDepartmentRemindedPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // With no msg key in the reply, optString yields an empty string rather than null.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
