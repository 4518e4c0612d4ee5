/*
 * Fetches the details of one product order chosen by order_id and maps the reply to an
 * OrderDetailsBean, the same bean type that ApprovalPendingOrderDetiailsProductPost uses. Stored
 * credentials, company id and department id are copied in when the object is built.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_detail")
public class OrderDetiailsProductPost extends BaseAsyPost<OrderDetailsBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Like the three fields above it, read at construction and not refreshed afterwards.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Stays 0 when the caller never sets it.
     */
    public int order_id;

    public OrderDetiailsProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // The whole reply text is mapped, and a missing msg gives an empty TOAST.
        return GsonUtil.GsonToBean(root.toString(), OrderDetailsBean.class);
    }
}
