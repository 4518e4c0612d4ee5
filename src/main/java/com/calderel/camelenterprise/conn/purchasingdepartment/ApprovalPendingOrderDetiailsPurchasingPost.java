/*
 * Fetches the details of one order that is waiting for purchasing approval, and turns the JSON
 * reply into an OrderDetailsBean. The callback given to the constructor is handed to the base
 * class. The credential and scope fields are read from stored preferences each time an instance is
 * built, and the caller sets order_id before sending.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部（代审批订单）审核单据详情
 */
@HttpInlet("Purorder/purchase_approve_detail")
public class ApprovalPendingOrderDetiailsPurchasingPost extends BaseAsyPost<OrderDetailsBean> {
    /**
     * Field initializers run after super(back) returns, so these four values are captured once per
     * instance; an instance created before the stored token changes keeps the old token.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    /**
     * Left unset, the int stays 0.
     */
    public int order_id;

    public ApprovalPendingOrderDetiailsPurchasingPost(AsyCallBack<OrderDetailsBean> back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // optString returns an empty string when the reply has no msg key, so TOAST is not null
        // after this line.
        TOAST = jsonObject.optString("msg");
        // The whole reply object, msg included, is turned back into text and mapped by Gson, so
        // the bean's fields have to match the top-level keys.
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderDetailsBean.class);
    }
}
