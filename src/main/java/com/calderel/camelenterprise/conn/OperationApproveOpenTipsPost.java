/*
 * Sends a String type with credentials to "Company/show_desc" and maps the reply into a
 * ClientListTipsBean. The base parser runs before msg is read.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/show_desc")
public class OperationApproveOpenTipsPost extends BaseAsyPost<ClientListTipsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * type is a String and stays null if the caller never sets it.
     */
    public String type;

    public OperationApproveOpenTipsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientListTipsBean parser(JSONObject object) throws Exception {
        // The base parser's return value is dropped. Any TOAST it assigns is overwritten on the
        // next line.
        super.parser(object);
        TOAST = object.optString("msg");
        // The reply becomes a ClientListTipsBean, the same type used beyond these
        // operation-approval calls.
        return GsonUtil.GsonToBean(object.toString(), ClientListTipsBean.class);
    }
}
