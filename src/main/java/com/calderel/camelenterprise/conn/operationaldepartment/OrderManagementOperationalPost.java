/*
 * Fetches a page of orders from Operorder/operation_all, scoped by the stored company and
 * department ids. It is filtered by the caller's keywords, name, product name and order type, and
 * parsed into an OrderManagementBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_all")
public class OrderManagementOperationalPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 if left unset.
     */
    public int p;
    public String sort;
    public String keywords;
    public String name;
    //产品名称
    public String product_name;
    //订单类型
    public String ordertype;

    public OrderManagementOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // Reads msg into TOAST and then maps the whole reply object with Gson.
        return GsonUtil.GsonToBean(jo.toString(),OrderManagementBean.class);
    }
}
