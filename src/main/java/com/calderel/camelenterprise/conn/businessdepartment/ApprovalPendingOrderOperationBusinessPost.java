/*
 * Sends an action and a reason for one order and maps the reply onto an InfoBean. The list and
 * detail posts also read company_id, but this one reads only appsecret and token from
 * BaseApplication.BasePreferences.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Departorder/saler_approve_action")
public class ApprovalPendingOrderOperationBusinessPost extends BaseAsyPost<InfoBean> {
    public int order_id;
    /**
     * action is a String here, while ApproveOrderAccountingPost takes an int action.
     */
    public String action;
    public String reason;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public ApprovalPendingOrderOperationBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }
}
