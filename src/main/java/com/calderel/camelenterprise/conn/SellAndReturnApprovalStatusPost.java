/*
 * Request object for Precheck/get_status, holding the approval state of the sell-and-return record
 * named by log_id. The credentials and company id are read from BaseApplication.BasePreferences
 * when the object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalStatusBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销退详情-审批状态
 */

@HttpInlet("Precheck/get_status")
public class SellAndReturnApprovalStatusPost extends BaseAsyPost<SellAndReturnApprovalStatusBean> {
    public SellAndReturnApprovalStatusPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Assign this before the request is used; as a primitive int it otherwise stays 0.
     */
    public int log_id ;

    /**
     * super.parser runs first and its return value is discarded. Then msg, or an empty string when
     * the reply has no msg key, goes to TOAST, and the full JSON text is mapped to the bean.
     */
    @Override
    protected SellAndReturnApprovalStatusBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),SellAndReturnApprovalStatusBean.class);
    }
}
