/*
 * Reads settings from "Company/advset" using only credentials and maps them into an
 * OperationApproveOpenBean. OperationApproveOpenSavePost submits a matching set of fields to
 * "Company/advset_submit".
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OperationApproveOpenBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/advset")
public class OperationApproveOpenPost extends BaseAsyPost<OperationApproveOpenBean> {
    /**
     * All three values are copied from preferences once, when the instance is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public OperationApproveOpenPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected OperationApproveOpenBean parser(JSONObject object) throws Exception {
        // The whole reply is converted, so the bean is built from the same JSON that supplied msg.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), OperationApproveOpenBean.class);
    }
}
