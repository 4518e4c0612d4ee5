/*
 * Looks up one id under "Company/hand_detail" with credentials and maps the reply into an
 * OperationApplyChangeDetailsBean. Unlike the status calls, it skips super.parser.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OperationApplyChangeDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/hand_detail")
public class OperationApplyChangeDetailsPost extends BaseAsyPost<OperationApplyChangeDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * id is the only caller-supplied value and stays 0 if unset.
     */
    public int id;

    public OperationApplyChangeDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected OperationApplyChangeDetailsBean parser(JSONObject object) throws Exception {
        // With no msg key, optString gives "", so TOAST is empty rather than null.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), OperationApplyChangeDetailsBean.class);
    }
}
