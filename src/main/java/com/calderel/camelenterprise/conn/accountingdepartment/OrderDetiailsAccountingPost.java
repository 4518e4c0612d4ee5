/*
 * Requests the details of one order by order_id and maps the reply onto an OrderDetailsBean.
 * ApprovalPendingOrderDetiailsAccountingPost returns the same bean under a different HttpInlet
 * path. Session values come from BaseApplication.BasePreferences at construction.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/finance_detail")
public class OrderDetiailsAccountingPost extends BaseAsyPost<OrderDetailsBean> {
    public int order_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public OrderDetiailsAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject json) throws Exception {
        // super.parser handles the reply before msg is copied to TOAST; a missing msg gives an
        // empty string, not null.
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), OrderDetailsBean.class);
    }
}
