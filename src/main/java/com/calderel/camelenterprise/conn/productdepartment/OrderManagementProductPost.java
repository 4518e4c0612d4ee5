/*
 * Loads one page of product orders and maps the reply to an OrderManagementBean. Besides keyword,
 * name, product name and sort it takes an order type filter. Session values, company id and
 * department id come from preferences at construction.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_all")
public class OrderManagementProductPost extends BaseAsyPost<OrderManagementBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Read from stored preferences once per instance.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 when left unset.
     */
    public int p;
    public String keywords; //搜索关键词
    public String name; //订单名称
    public String product_name; //产品品类名称
    public String sort; //排序
    /**
     * Declared only in this request among those returning OrderManagementBean; it stays null if
     * not set.
     */
    public String ordertype; //订单类型

    public OrderManagementProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // optString keeps TOAST non-null, and the full reply, not a nested object, is mapped to
        // the bean.
        return GsonUtil.GsonToBean(root.toString(), OrderManagementBean.class);
    }

}
