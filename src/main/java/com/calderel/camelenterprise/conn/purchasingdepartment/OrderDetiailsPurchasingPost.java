/*
 * Fetches the details of one order for the purchasing department and maps the reply to an
 * OrderDetailsBean. Credentials and scope are read from preferences when the instance is built,
 * and the caller sets order_id. Apart from its inlet it matches the approval-pending detail
 * request.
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
 * 采购部进订单详情
 */

@HttpInlet("Purorder/purchase_detail")
public class OrderDetiailsPurchasingPost extends BaseAsyPost<OrderDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * company_id and depart_id are read from preferences once, at construction.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();


    /**
     * Must be set before sending; an unset int is 0.
     */
    public int order_id;


    public OrderDetiailsPurchasingPost(AsyCallBack<OrderDetailsBean> back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // TOAST holds msg, or an empty string when the reply has no msg.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderDetailsBean.class);
    }

}
