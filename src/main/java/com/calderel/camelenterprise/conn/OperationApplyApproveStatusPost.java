/*
 * Asks "My/get_status" about one id with credentials and maps the reply into a
 * SellAndReturnApprovalStatusBean. It calls the base parser before reading msg.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalStatusBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/get_status")
public class OperationApplyApproveStatusPost extends BaseAsyPost<SellAndReturnApprovalStatusBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * id is an int. If it is never assigned, the call goes out with its default 0.
     */
    public int id;

    public OperationApplyApproveStatusPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected SellAndReturnApprovalStatusBean parser(JSONObject object) throws Exception {
        // The base parser is called for its side effects only; its returned value is not used.
        super.parser(object);
        TOAST = object.optString("msg");
        // The full reply text, not a nested part of it, is converted, so msg is present both in
        // TOAST and in the bean's source JSON.
        return GsonUtil.GsonToBean(object.toString(), SellAndReturnApprovalStatusBean.class);
    }
}
