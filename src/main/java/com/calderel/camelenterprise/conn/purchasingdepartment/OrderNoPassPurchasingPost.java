/*
 * Fetches one page of orders that did not pass, for the purchasing department, and maps the reply
 * to an OrderManagementBean. Credentials, company and department are read from preferences at
 * construction. The caller sets the search fields and the page number.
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
 * 未通过单据　采购部
 */

@HttpInlet("Purorder/purchase_refuse")
public class OrderNoPassPurchasingPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Captured when the instance is built, so a change of department needs a new instance.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    /**
     * This request has no sorttype or product_spec field, so those filters cannot be sent.
     */
    public String keywords;//关键词　搜索字段
    public String product_name;//产品名称　下拉地址
    public String name;//单据提交人　下拉地址
    public String sort;//排序字段　默认按照订单操作时间排序　搜索字段有四个：系列　/　申请人ID　/　订单号　/　订单操作时间
    /**
     * An unset int is 0; the first page has to be set as 1.
     */
    public int p;

    public OrderNoPassPurchasingPost(AsyCallBack<OrderManagementBean> back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // msg is read before the bean mapping.
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderManagementBean.class);
    }
}
