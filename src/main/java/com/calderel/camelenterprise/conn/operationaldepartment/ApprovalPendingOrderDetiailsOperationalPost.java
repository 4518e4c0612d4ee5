/*
 * Asks operorder/operation_approve_detail for one order's details, passing order_id with the
 * stored secret, token, company id and department id, and maps the reply into an OrderDetailsBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("operorder/operation_approve_detail")
public class ApprovalPendingOrderDetiailsOperationalPost extends BaseAsyPost<OrderDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    /**
     * All four stored values are fixed at construction, so a department change after that is not
     * reflected in this instance.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * A primitive int, so it stays 0 unless the caller assigns it.
     */
    public int order_id;

    public ApprovalPendingOrderDetiailsOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // The whole reply object goes to Gson, so OrderDetailsBean's fields are matched against
        // the reply's top-level keys.
        return GsonUtil.GsonToBean(jo.toString(),OrderDetailsBean.class);
    }
}
