/*
 * Fetches one page of purchasing orders in a chosen status bucket, filtered by keywords, product
 * and submitter, and maps the reply to an OrderManagementBean. Credentials and scope are read from
 * preferences when the instance is built. The caller picks the bucket through ordertype.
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
 * 单据管理　采购部
 */
@HttpInlet("Purorder/purchase_all")
public class OrderManagementPurchasingPost extends BaseAsyPost<OrderManagementBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public String keywords;//关键词　搜索字段
    public String product_name;//产品名称　下拉地址
    public String name;//单据提交人　下拉地址
    /**
     * Only one code is sent at a time, for example finish for completed orders; null or an
     * unlisted string is not rejected here.
     */
    public String ordertype;//订单类型　handling:待采购 purchasing:在产 delivered:待交货 refuse:未采购 finish:已完成 ordering:待接单 failure:已作废
    public String sort;//排序字段　默认按照订单操作时间排序　搜索字段有四个：系列　/　申请人ID　/　订单号　/　订单操作时间
    /**
     * Unset, p is 0, so the first page must be set as 1.
     */
    public int p;


    public OrderManagementPurchasingPost(AsyCallBack<OrderManagementBean> back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // The status bucket does not change the mapping; every bucket is read into the same
        // OrderManagementBean.
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderManagementBean.class);
    }
}
