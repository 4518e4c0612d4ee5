/*
 * Sends a pass or reject decision for in-production orders identified by id_str and maps the reply
 * to an InfoBean. appsecret, token and company_id are read from preferences when the object is
 * built. This class has no depart_id field.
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
 *在产单据状态下的单个 审批通过与审批不通过 采购部
 */
@HttpInlet("Purorder/puring_all")
public class ApproveOrderInPurchasingPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    /**
     * Kept as plain text; nothing here checks its format or whether it is empty.
     */
    public String id_str;
    /**
     * Left unset, action is 0, so the caller has to set the decision code explicitly.
     */
    public int action;
    public String reason;

    public ApproveOrderInPurchasingPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        // The reply is mapped as a whole, after msg is copied into TOAST.
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
