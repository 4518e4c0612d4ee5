/*
 * Requests the role list for the saved company and converts the whole reply into a
 * PermissionAllotListBean, keeping msg as the toast text. The three credential fields are read
 * from preferences when the object is built, so the caller does not need to set them.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PermissionAllotListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 权限分配列表
 */
@HttpInlet("Company/role")
public class PermissionAllotListPost extends BaseAsyPost<PermissionAllotListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public PermissionAllotListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PermissionAllotListBean parser(JSONObject o) throws Exception {
        // The reply is turned back into text before it is mapped.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PermissionAllotListBean.class);
    }
}
