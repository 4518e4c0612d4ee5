/*
 * Sends only an order id, with the stored secret and token, to Operorder/operation_submit and
 * parses the reply into an InfoBean. It matches NoProductionOrderOperationalPost field for field.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_submit")
public class SubmitApprovalOrderOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    /**
     * Left at 0 if the caller does not assign it.
     */
    public int order_id;

    public SubmitApprovalOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // Maps the full reply with Gson after the base parser and the TOAST update.
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
