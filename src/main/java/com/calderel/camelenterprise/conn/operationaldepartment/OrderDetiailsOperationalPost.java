/*
 * Carries the same fields and returns the same bean as
 * ApprovalPendingOrderDetiailsOperationalPost, but asks Operorder/operation_detail for one order's
 * details.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_detail")
public class OrderDetiailsOperationalPost extends BaseAsyPost<OrderDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    /**
     * The company and department ids are read at construction, together with the secret and token.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    public int order_id;

    public OrderDetiailsOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // The full reply is handed to Gson, so OrderDetailsBean's fields line up with its
        // top-level keys.
        return GsonUtil.GsonToBean(jo.toString(),OrderDetailsBean.class);
    }
}
