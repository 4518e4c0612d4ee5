/*
 * Holds the query for a list of orders and maps the reply onto an OrderManagementBean. It carries
 * the fields OrderCompleteAccountingPost carries, plus ordertype. The four session values are read
 * from BaseApplication.BasePreferences when the object is built, and the AsyCallBack goes to the
 * base class.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/finance_all")
public class OrderManagementAccountingPost extends BaseAsyPost<OrderManagementBean> {
    public int p;
    public String name;
    public String ordertype;
    public String sort;
    public String product_name;
    public String keywords;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public OrderManagementAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject json) throws Exception {
        // The base parser runs first. Gson then rebuilds the bean from the full reply text, and a
        // parse failure propagates as the declared Exception.
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), OrderManagementBean.class);
    }
}
