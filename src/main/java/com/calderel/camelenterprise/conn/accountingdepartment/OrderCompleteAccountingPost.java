/*
 * Builds a list request from p, name, sort, product_name and keywords and maps the reply onto an
 * OrderManagementBean, the bean OrderManagementAccountingPost also returns. The four session
 * values come from BaseApplication.BasePreferences at construction. The AsyCallBack is passed to
 * the base class.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/complete_order")
public class OrderCompleteAccountingPost extends BaseAsyPost<OrderManagementBean> {
    /**
     * Unset String fields stay null and p stays 0 until the caller assigns them.
     */
    public int p;
    public String name;
    public String sort;
    public String product_name;
    public String keywords;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public OrderCompleteAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), OrderManagementBean.class);
    }
}
