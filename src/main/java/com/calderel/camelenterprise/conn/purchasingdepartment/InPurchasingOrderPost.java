/*
 * Fetches one page of in-production orders, filtered and sorted by the fields the caller sets, and
 * maps the reply to an OrderManagementBean. appsecret, token and company_id are captured from
 * preferences when the instance is built. The department has to be supplied by the caller.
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
 * 在产单据列表
 */
@HttpInlet("Purorder/purchase_making")
public class InPurchasingOrderPost extends BaseAsyPost<OrderManagementBean> {
    /**
     * Read per instance at construction time, so a reused instance keeps the values from when it
     * was created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String keywords;//关键词　搜索字段
    public String product_name;//产品名称　下拉地址
    public String product_spec;//产品规格　下拉地址
    public String name;//单据提交人　下拉地址
    public String sort;//排序字段　默认按照订单操作时间排序　搜索字段有四个：系列　/　申请人ID　/　订单号　/　订单操作时间
    public String sorttype;//排序方式　有两个值分别为　降序(desc) 和 升序 (asc)　默认降序
    /**
     * Unlike the other list requests here, depart_id is not read from preferences: it stays null
     * until the caller sets it, for example to 3 for purchasing.
     */
    public String depart_id;//1：设计部　２：生产部　３：采购部
    /**
     * No page default is set in this class, so an unset p is 0.
     */
    public int p;


    public InPurchasingOrderPost(AsyCallBack<OrderManagementBean> back) {
        super(back);
    }


    @Override
    protected OrderManagementBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // Whatever OrderManagementBean declares is filled from the top-level keys of the reply.
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderManagementBean.class);
    }
}
