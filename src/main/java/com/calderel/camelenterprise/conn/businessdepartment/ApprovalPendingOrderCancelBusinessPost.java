/*
 * Carries order_id and a reason for one order and maps the reply onto an InfoBean. appsecret,
 * token and company_id are read from BaseApplication.BasePreferences at construction, and the
 * AsyCallBack goes to the base class.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Departorder/saler_trash")
public class ApprovalPendingOrderCancelBusinessPost extends BaseAsyPost<InfoBean> {
    public int order_id;
    public String reason;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ApprovalPendingOrderCancelBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        // After super.parser, msg is stored in TOAST, empty when absent, and Gson maps the full
        // reply.
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }
}
