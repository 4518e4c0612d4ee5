/*
 * Sends a pass or reject decision for orders identified by id_str and maps the reply to an
 * InfoBean. It has the same fields and parsing as the in-production decision request, but names
 * the Purorder/purall inlet instead.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *单个 审批通过与审批不通过 采购部
 */
@HttpInlet("Purorder/purall")
public class ApproveOrderPurchasingPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    /**
     * Kept as text and not checked here, so an empty or null value is left as is.
     */
    public String id_str;
    /**
     * Defaults to 0 when the caller does not assign a decision.
     */
    public int action;
    public String reason;

    public ApproveOrderPurchasingPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // msg is read before mapping, so TOAST is set even if Gson then throws.
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
