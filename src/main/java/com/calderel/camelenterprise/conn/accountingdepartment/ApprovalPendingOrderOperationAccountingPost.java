/*
 * Sends an action and a reason for one order and maps the reply onto an InfoBean. Only appsecret
 * and token are read from BaseApplication.BasePreferences here; no company or department id is
 * carried.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/finance_approve_action")
public class ApprovalPendingOrderOperationAccountingPost extends BaseAsyPost<InfoBean> {
    /**
     * order_id is an int, so it stays 0 if the caller never sets it.
     */
    public int order_id;
    public String action;
    public String reason;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public ApprovalPendingOrderOperationAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }
}
