/*
 * Loads one page of orders in production and maps the reply to an OrderManagementBean. Session
 * values, company id and department id come from preferences at construction. The caller sets the
 * page and any of the same search, filter and sort fields that ApprovalPendingOrderProductPost
 * offers.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_making")
public class InProductionOrderPost extends BaseAsyPost<OrderManagementBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Read from preferences once per instance, like the three fields above it.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number, 0 when left unset.
     */
    public int p;
    /**
     * Each filter and sort String below stays null unless the caller assigns it.
     */
    public String keywords; //搜索关键词
    public String name; //订单名称
    public String product_name; //产品品类名称
    public String product_spec; //产品规格型号
    public String sort; //排序
    public String sorttype; //排序字段

    public InProductionOrderPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // The full reply text is mapped, so top-level keys such as msg reach the bean as well.
        return GsonUtil.GsonToBean(root.toString(), OrderManagementBean.class);
    }
}
