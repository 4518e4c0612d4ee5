/*
 * Fetches the details of one order awaiting product approval and maps the JSON reply to an
 * OrderDetailsBean. The stored app secret, token, company id and department id are copied in when
 * the object is built, and the caller sets order_id before use.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_approve_detail")
public class ApprovalPendingOrderDetiailsProductPost extends BaseAsyPost<OrderDetailsBean> {

    /**
     * These four initializers run once per instance, so a request object built before the stored
     * values change keeps the old ones; build a new instance to pick up new values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * An int field, so it stays 0 when the caller never assigns it.
     */
    public int order_id;

    public ApprovalPendingOrderDetiailsProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // optString returns an empty string when msg is missing, so TOAST is never null here; the
        // whole reply text, not a nested object, is then mapped to the bean.
        return GsonUtil.GsonToBean(root.toString(), OrderDetailsBean.class);
    }
}
