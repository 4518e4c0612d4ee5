/*
 * Requests one approval group by id under Company/add_team and maps the reply to an
 * ApproveGroupDetailsBean. The caller sets id, which stays 0 if not assigned, and the session
 * fields fill from BasePreferences on construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveGroupDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 审核分组-修改分组
 * Company/add_team
 */
@HttpInlet("Company/add_team")
public class ApproveGroupDetailsPost extends BaseAsyPost<ApproveGroupDetailsBean> {

    public ApproveGroupDetailsPost(AsyCallBack back) {
        super(back);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id; // int 类型 id

    @Override
    protected ApproveGroupDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        // The entire reply text is parsed, including msg, which is also copied to TOAST above.
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveGroupDetailsBean.class);
    }
}
