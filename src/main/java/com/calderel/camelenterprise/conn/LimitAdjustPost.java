/*
 * Sends an adjustment for one user_id to the "Empclient/facility_action" path and maps the reply
 * onto an InfoBean. The amount, direction and note are Strings set by the caller, and type takes 1
 * or 2 as its field note gives.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/facility_action")
public class LimitAdjustPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String desc;//	是	备注
    public int user_id;//	是	用户ID
    public String type;//	是	加或减 (1:加，2:减)
    /**
     * Has no note; a String left null unless the caller sets it.
     */
    public String fatype;
    public String pay_points;//	是	数量


    public LimitAdjustPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
