/*
 * Collects the account and limit fields for the "My/boss_submit" path and maps the JSON reply to
 * an InfoBean. The public fields are set by the caller after construction. Construction itself
 * reads the three credential values from BaseApplication.BasePreferences. parser puts "msg" into
 * TOAST and converts the full response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/boss_submit")
public class SaveJunjorBossPost extends BaseAsyPost<InfoBean> {
    public String right;
    /**
     * password and confirm_password are kept as separate fields, and nothing in this class
     * compares them.
     */
    public String password;
    public String confirm_password;
    public String name;
    /**
     * emp_id, stockout and moneyin are ints and hold 0 until set; every other field here is a
     * String and holds null.
     */
    public int emp_id;
    public String limit_apart;
    public int stockout;
    public int moneyin;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveJunjorBossPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
