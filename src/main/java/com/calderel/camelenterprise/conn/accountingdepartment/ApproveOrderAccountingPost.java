/*
 * Carries an action code, a reason and id_str for an order decision and maps the reply onto an
 * InfoBean. appsecret, token and company_id are read from BaseApplication.BasePreferences at
 * construction.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/finall")
public class ApproveOrderAccountingPost extends BaseAsyPost<InfoBean> {
    /**
     * id_str is a single String rather than an int id, and action is an int here, whereas
     * ApprovalPendingOrderOperationAccountingPost and ApprovalPendingOrderOperationBusinessPost
     * take a String action.
     */
    public String id_str;
    public int action;
    public String reason;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ApproveOrderAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }
}
