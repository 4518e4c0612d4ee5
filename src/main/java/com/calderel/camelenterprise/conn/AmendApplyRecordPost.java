/*
 * Requests the edit record of one application by log_id, tagged Precheck/edit_log, and maps the
 * reply to an AmendApplyRecordBean. Only log_id needs to be set by the caller; the other fields
 * fill themselves from BasePreferences on construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AmendApplyRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改申请记录
 * Precheck/edit_log
 */
@HttpInlet("Precheck/edit_log")
public class AmendApplyRecordPost extends BaseAsyPost<AmendApplyRecordBean> {
    public AmendApplyRecordPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Left at the int default 0 if the caller never assigns it.
     */
    public int log_id;//int 	必须 详情id

    @Override
    protected AmendApplyRecordBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        // The full reply text, not a nested part of it, is handed to GsonToBean.
        return GsonUtil.GsonToBean(jsonObject.toString(), AmendApplyRecordBean.class);
    }
}
