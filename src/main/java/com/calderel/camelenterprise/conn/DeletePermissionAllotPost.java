/*
 * Request object bound to Company/del_role that carries the stored credentials and a role_id, and
 * maps the JSON reply to an InfoBean while saving its msg text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除权限角色
 *
 */
@HttpInlet("Company/del_role")
public class DeletePermissionAllotPost extends BaseAsyPost<InfoBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Identified by role_id rather than id, unlike most sibling delete requests; it defaults to 0.
     */
    public int role_id;

    public DeletePermissionAllotPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // When the reply has no msg key, optString makes TOAST an empty string.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
