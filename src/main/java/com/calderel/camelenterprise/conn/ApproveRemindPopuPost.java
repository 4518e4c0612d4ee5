/*
 * Fetches the approval reminder list for the popup under New/mention and maps the reply to an
 * ApproveRemindPopuBean. The session fields are the only inputs declared, and the base parser runs
 * before TOAST is set.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveRemindPopuBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 审批提醒弹出-提醒列表
 * New/mention
 */
@HttpInlet("New/mention")
public class ApproveRemindPopuPost extends BaseAsyPost<ApproveRemindPopuBean> {
    public ApproveRemindPopuPost(AsyCallBack back) {
        super(back);
    }
    /**
     * Each value is read when the instance is built; the workbench sets company_id again before each send.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    @Override
    protected ApproveRemindPopuBean parser(JSONObject jsonObject) throws Exception {
        // Its return value is dropped, so only what the base does to shared state has effect here.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveRemindPopuBean.class);
    }
}
