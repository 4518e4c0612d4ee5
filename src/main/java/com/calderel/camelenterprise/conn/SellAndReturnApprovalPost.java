/*
 * Request object for Precheck/prest_edit, which carries a pass or reject decision for one
 * sell-and-return record. appsecret and token are read from BaseApplication.BasePreferences at
 * construction. The caller sets company_id, log_id and status, and parser yields a
 * SellAndReturnApprovalBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销退通过不通过
 */
@HttpInlet("Precheck/prest_edit")
public class SellAndReturnApprovalPost extends BaseAsyPost<SellAndReturnApprovalBean> {
    public SellAndReturnApprovalPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Unlike the two fields above, this is not prefilled: it stays null unless the caller assigns
     * it. log_id and status stay 0 if left unset.
     */
    public String company_id;
    public int log_id;
    public int status;

    @Override
    protected SellAndReturnApprovalBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), SellAndReturnApprovalBean.class);
    }
}
