/*
 * Fetches the settings for one role from the "Company/common_right" path and maps the JSON reply
 * to a PermissionListBean. The caller sets role_id. appsecret, token and company_id are read from
 * BaseApplication.BasePreferences as the instance is constructed. parser records "msg" in TOAST
 * and then converts the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PermissionListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/common_right")
public class SelectPermissionPost extends BaseAsyPost<PermissionListBean> {

    /**
     * role_id is an int, so it holds 0 when a caller leaves it unset.
     */
    public int role_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectPermissionPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PermissionListBean parser(JSONObject o) throws Exception {
        // Unlike some sibling classes, this one does not call super.parser, so only "msg" decides
        // TOAST.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PermissionListBean.class);
    }
}
