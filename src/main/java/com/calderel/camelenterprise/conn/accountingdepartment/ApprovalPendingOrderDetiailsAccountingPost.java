/*
 * Asks for the details of one order, identified by order_id, and maps the reply onto an
 * OrderDetailsBean. The session fields are filled from BaseApplication.BasePreferences at
 * construction, and the AsyCallBack is passed through to the base class.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/finance_approve_detail")
public class ApprovalPendingOrderDetiailsAccountingPost extends BaseAsyPost<OrderDetailsBean> {
    public int order_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public ApprovalPendingOrderDetiailsAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject json) throws Exception {
        // super.parser runs first; msg then goes to TOAST, as an empty string if the key is
        // absent, and Gson re-parses the full JSON text.
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), OrderDetailsBean.class);
    }
}
