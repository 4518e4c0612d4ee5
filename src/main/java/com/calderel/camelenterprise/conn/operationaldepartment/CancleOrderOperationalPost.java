/*
 * Sends an order id and a reason to Operorder/operation_trash_reply with the stored secret, token
 * and company id, and parses the reply into an InfoBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_trash_reply")
public class CancleOrderOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    /**
     * The field set matches ApprovalPendingOrderCancleOperationalPost exactly; only the endpoint
     * path differs.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int order_id;
    public String reason;


    public CancleOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // If the base parser throws, the exception propagates and TOAST is not updated.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
