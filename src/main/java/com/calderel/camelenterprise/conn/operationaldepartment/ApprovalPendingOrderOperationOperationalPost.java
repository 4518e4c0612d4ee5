/*
 * Sends an order id with action, facility and reason strings to operorder/operation_approve_action
 * and returns the reply as an InfoBean. Only the secret and token come from preferences; no
 * company or department id is sent.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("operorder/operation_approve_action")
public class ApprovalPendingOrderOperationOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public int order_id;
    public String action;
    public String facility;
    public String reason;

    public ApprovalPendingOrderOperationOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // optString returns an empty string instead of throwing when msg is absent, so TOAST is
        // never null after this line.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
