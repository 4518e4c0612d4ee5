/*
 * Fetches the list for the "Company/choose_list" path and maps the JSON reply to an
 * ApproveListBean. The object needs only a callback, and its three credential fields are read from
 * BaseApplication.BasePreferences at construction. parser first lets BaseAsyPost handle the reply,
 * then sets TOAST from "msg" and converts the whole object.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/choose_list")
public class SelectApproveListPost extends BaseAsyPost<ApproveListBean> {
    /**
     * The only fields are these three credentials, so there is nothing for a caller to fill in.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectApproveListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ApproveListBean parser(JSONObject o) throws Exception {
        // The base parser runs first, so any TOAST it sets is replaced on the next line; if it
        // throws, TOAST is left as it was and no bean is built.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), ApproveListBean.class);
    }
}
