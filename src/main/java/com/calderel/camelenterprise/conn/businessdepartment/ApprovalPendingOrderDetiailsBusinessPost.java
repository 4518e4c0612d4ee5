/*
 * Requests one order's details by order_id and maps the reply onto an OrderDetailsBean. The four
 * session fields are read from BaseApplication.BasePreferences at construction, and the
 * AsyCallBack is handed to the base class.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Departorder/saler_approve_detail")
public class ApprovalPendingOrderDetiailsBusinessPost extends BaseAsyPost<OrderDetailsBean> {
    /**
     * order_id is a primitive int, so an unset value is 0 rather than null.
     */
    public int order_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public ApprovalPendingOrderDetiailsBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject json) throws Exception {
        // super.parser runs before TOAST is set from msg.
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), OrderDetailsBean.class);
    }
}
