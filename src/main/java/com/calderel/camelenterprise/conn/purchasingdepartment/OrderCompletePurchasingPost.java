/*
 * Fetches one page of completed orders for the purchasing department and maps the reply to an
 * OrderManagementBean. Credentials, company and department are read from preferences when the
 * instance is built. The caller sets keywords, product_name, name, sort and the page number.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 已完成单据　采购部
 */


@HttpInlet("Purorder/complete_order")
public class OrderCompletePurchasingPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * depart_id comes from preferences here, not from the caller.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    /**
     * This request has no product_spec or sorttype field, so only sort is carried and the sort
     * direction is not chosen here.
     */
    public String keywords;//关键词　搜索字段
    public String product_name;//产品名称　下拉地址
    public String name;//单据提交人　下拉地址
    public String sort;//排序字段　默认按照订单操作时间排序　搜索字段有四个：系列　/　申请人ID　/　订单号　/　订单操作时间
    /**
     * Unset, p is 0; set 1 for the first page.
     */
    public int p;

    public OrderCompletePurchasingPost(AsyCallBack<OrderManagementBean> back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // Both TOAST and the returned bean come from the same JSON object passed in.
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderManagementBean.class);
    }
}
