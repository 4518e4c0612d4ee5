/*
 * Loads one page of completed orders and maps the reply to an OrderManagementBean, the same bean
 * type that InProductionOrderPost and OrderManagementProductPost return. Session values, company
 * id and department id are read from preferences when the instance is made.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("proorder/complete_order")
public class OrderCompleteProductPost extends BaseAsyPost<OrderManagementBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Read once per instance, so a later change to the stored department is not seen by this
     * object.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 if never assigned.
     */
    public int p;
    public String keywords; //搜索关键词
    public String name; //订单名称
    public String product_name; //产品品类名称
    /**
     * Only sort is declared here, with no sorttype or product_spec field.
     */
    public String sort; //排序

    public OrderCompleteProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // msg, or an empty string if absent, goes to TOAST before the full reply is mapped.
        return GsonUtil.GsonToBean(root.toString(), OrderManagementBean.class);
    }
}
