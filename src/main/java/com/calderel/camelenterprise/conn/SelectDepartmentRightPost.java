/*
 * Looks up one department on the "New/control" path and maps the JSON reply to a
 * DepartmentFunvtionListBean. The caller sets depart_id, and the three credentials come from
 * BaseApplication.BasePreferences at construction. parser runs BaseAsyPost's parser before setting
 * TOAST from "msg" and converting the reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DepartmentFunvtionListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("New/control")
public class SelectDepartmentRightPost extends BaseAsyPost<DepartmentFunvtionListBean> {
    /**
     * depart_id is an int and is 0 if a caller never sets it.
     */
    public int depart_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectDepartmentRightPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DepartmentFunvtionListBean parser(JSONObject o) throws Exception {
        // Because this call comes first, the "msg" value assigned next overrides any TOAST the
        // base parser set.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), DepartmentFunvtionListBean.class);
    }
}
