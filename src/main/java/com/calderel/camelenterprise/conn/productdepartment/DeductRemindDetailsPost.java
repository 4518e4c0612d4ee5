/*
 * Fetches one record chosen by logid and maps the reply to a RemindDetailsBean. The stored app
 * secret, token and company id are copied in when the object is built.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RemindDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/detail")
public class DeductRemindDetailsPost extends BaseAsyPost<RemindDetailsBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int, so it is 0 until the caller sets it.
     */
    public int logid;

    public DeductRemindDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RemindDetailsBean parser(JSONObject root) throws Exception {
        // This parser does not call super.parser; it reads msg into TOAST and maps the full reply
        // text straight to the bean.
        TOAST = root.optString("msg");
        return GsonUtil.GsonToBean(root.toString(), RemindDetailsBean.class);
    }
}
