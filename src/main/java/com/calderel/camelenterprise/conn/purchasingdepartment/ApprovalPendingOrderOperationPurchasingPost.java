/*
 * Sends the purchasing department's approval decision on one pending order and maps the reply to
 * an InfoBean. Only appsecret and token come from preferences. The caller fills order_id, action,
 * reason and facility before the request goes out.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部（代审核订单）审核操作
 */
@HttpInlet("Purorder/purchase_approve_action")
public class ApprovalPendingOrderOperationPurchasingPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public int order_id;
    public String reason;
    /**
     * Here action is a string, while the other approve requests in this package use an int action.
     */
    public String action;
    public String facility;

    public ApprovalPendingOrderOperationPurchasingPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first, then msg and the mapped bean are taken from the same reply.
        super.parser(jsonObject);
        // TOAST gets the server message, or an empty string when msg is absent.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
