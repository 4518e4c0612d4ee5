/*
 * Loads one customer's account from Report/show_account and maps the reply into a DebtClientBean.
 * Credentials and company_id come from preferences at construction. The caller sets the customer
 * id and p before sending.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DebtClientBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @desc 客户账户
 */
@HttpInlet("Report/show_account")
public class DebtClientPost extends BaseAsyPost<DebtClientBean> {
    public DebtClientPost(AsyCallBack back) {
        super(back);
    }
    /**
     * id : 5
     * appsecret : <appsecret>
     * token : <token>
     * p : 0
     * company_id : 1
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int id;//客户id
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * This is an int that defaults to 0, the same value as the doc comment's example.
     */
    public int p;

    @Override
    protected DebtClientBean parser(JSONObject object) throws Exception {
        // TOAST is "" when "msg" is missing; the base parser is not called.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), DebtClientBean.class);
    }
}
