/*
 * Sends an order id and a reason to Operorder/operation_trash, together with the stored secret,
 * token and company id, and parses the reply into an InfoBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_trash")
public class ApprovalPendingOrderCancleOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    /**
     * Like appsecret and token, this is read when the object is constructed, not at the moment the
     * request is made.
     */
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    public int order_id;
    public String reason;

    public ApprovalPendingOrderCancleOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The base parser runs first, so if it throws, TOAST keeps its old value and no bean is
        // returned.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
