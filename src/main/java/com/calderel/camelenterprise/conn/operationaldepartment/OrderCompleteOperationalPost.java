/*
 * Fetches a page of orders from Operorder/complete_order, scoped by the stored company and
 * department ids and filtered by the caller's fields. It parses the result into
 * OrderManagementBean, the same bean type that OrderManagementOperationalPost and
 * OrderNoPassOperationalPost return.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/complete_order")
public class OrderCompleteOperationalPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 when unset because it is a primitive int.
     */
    public int p;
    public String sort;
    public String keywords;
    public String name;
    //产品名称
    public String product_name;

    public OrderCompleteOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // TOAST is set from msg before mapping, so it holds the message even if the Gson step then
        // throws.
        return GsonUtil.GsonToBean(jo.toString(),OrderManagementBean.class);
    }
}
