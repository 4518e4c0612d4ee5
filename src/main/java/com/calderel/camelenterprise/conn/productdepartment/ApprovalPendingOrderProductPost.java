/*
 * Loads one page of orders awaiting product approval and maps the reply to an
 * ApprovalPendingOrderBean. Session values, company id and department id are read from preferences
 * at construction. The caller fills in the page number and any of the search, filter and sort
 * fields.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_approve_list")
public class ApprovalPendingOrderProductPost extends BaseAsyPost<ApprovalPendingOrderBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number; it starts at 0 when the caller leaves it unset.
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

    public ApprovalPendingOrderProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ApprovalPendingOrderBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // The reply is turned back into text and mapped as a whole, so the bean sees top-level
        // keys such as msg alongside the data.
        return GsonUtil.GsonToBean(root.toString(), ApprovalPendingOrderBean.class);
    }
}
