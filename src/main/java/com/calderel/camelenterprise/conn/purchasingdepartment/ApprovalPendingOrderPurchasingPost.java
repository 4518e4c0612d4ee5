/*
 * Fetches one page of orders waiting for purchasing approval, filtered and sorted by the fields
 * the caller sets, and maps the reply to an ApprovalPendingOrderBean. Company and department scope
 * are read from preferences when the instance is built, so a new instance is needed after the
 * account or department changes.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部（代审核订单）
 */
@HttpInlet("Purorder/purchase_approve_list")
public class ApprovalPendingOrderPurchasingPost extends BaseAsyPost<ApprovalPendingOrderBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public String keywords;//关键词　搜索字段
    public String product_name;//产品名称　下拉地址
    public String product_spec;//产品规格　下拉地址
    public String name;//单据提交人　下拉地址
    public String sort;//排序字段　默认按照订单操作时间排序　搜索字段有四个：系列　/　申请人ID　/　订单号　/　订单操作时间
    /**
     * Nothing here checks the value against desc or asc; it is kept exactly as the caller sets it.
     */
    public String sorttype;//排序方式　有两个值分别为　降序(desc) 和 升序 (asc)　默认降序
    /**
     * An unset int is 0, not 1, so give the first page explicitly (p = 1) and add 1 for each
     * further page.
     */
    public int p;//页码　默认为１

    public ApprovalPendingOrderPurchasingPost(AsyCallBack<ApprovalPendingOrderBean> back) {
        super(back);
    }

    @Override
    protected ApprovalPendingOrderBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // Any exception Gson throws on a malformed reply leaves parser, because it declares throws
        // Exception.
        return GsonUtil.GsonToBean(jsonObject.toString(), ApprovalPendingOrderBean.class);
    }
}
