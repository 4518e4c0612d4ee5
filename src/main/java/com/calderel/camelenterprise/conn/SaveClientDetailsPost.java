/*
 * Carries a client's edited details to the "Empclient/client_save" path and turns the JSON reply
 * into an InfoBean. The caller sets the public client fields on a new instance. The three
 * credential fields are already filled from BaseApplication.BasePreferences at that point. parser
 * copies "msg" into TOAST and then maps the full reply object.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/client_save")
public class SaveClientDetailsPost extends BaseAsyPost<InfoBean> {
    public String old_money;
    public String discount;
    public String desc;
    public String client_type;
    public String stock_open;
    public String order_open;
    /**
     * client_id is the only int here, so it is 0 rather than null when a caller skips it.
     */
    public int client_id;
    public String mobile;
    public String emp_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveClientDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // optString gives "" when "msg" is absent, so TOAST is never null after this line.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
