/*
 * Sends one id with credentials under "My/pre_status" and converts the reply into an
 * ApproveCaseBean, recording msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveCaseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/pre_status")
public class OperationApproveCasePost extends BaseAsyPost<ApproveCaseBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * id defaults to 0 if the caller never assigns it after construction.
     */
    public int id;

    public OperationApproveCasePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ApproveCaseBean parser(JSONObject object) throws Exception {
        // optString never returns null, so TOAST is "" when msg is missing.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ApproveCaseBean.class);
    }
}
