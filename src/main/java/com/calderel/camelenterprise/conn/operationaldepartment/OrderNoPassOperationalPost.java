/*
 * Fetches a page of orders from Operorder/operation_refuse and parses it into an
 * OrderManagementBean. It uses exactly the fields of OrderCompleteOperationalPost; only the
 * endpoint differs.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_refuse")
public class OrderNoPassOperationalPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 unless the caller sets it.
     */
    public int p;
    public String sort;
    public String keywords;
    public String name;
    //产品名称
    public String product_name;

    public OrderNoPassOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // A reply without msg leaves TOAST as an empty string, since optString does not throw.
        return GsonUtil.GsonToBean(jo.toString(),OrderManagementBean.class);
    }
}
