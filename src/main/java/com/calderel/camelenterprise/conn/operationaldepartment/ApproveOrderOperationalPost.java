/*
 * Applies one action to several orders through Operorder/operall, with the stored secret, token
 * and company id, and parses the reply into an InfoBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operall")
public class ApproveOrderOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * All the order ids travel in this single String rather than a list, in whatever format the
     * caller builds.
     */
    public String id_str;
    /**
     * An int code, unlike the String action in ApprovalPendingOrderOperationOperationalPost. It is
     * 0 if unset.
     */
    public int action;
    public String reason;

    public ApproveOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
