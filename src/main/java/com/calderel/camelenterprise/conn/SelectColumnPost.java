/*
 * Asks the "My/limit_right" path about one employee and maps the JSON reply to a SelectColumnBean.
 * The caller sets emp_id after construction. The credentials were already read from
 * BaseApplication.BasePreferences while the object was built. parser keeps "msg" in TOAST and
 * converts the full response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectColumnBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/limit_right")
public class SelectColumnPost extends BaseAsyPost<SelectColumnBean> {
    /**
     * emp_id is an int, so an unset value holds 0 rather than null.
     */
    public int emp_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectColumnPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SelectColumnBean parser(JSONObject o) throws Exception {
        // TOAST becomes "" when the reply has no "msg" key.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), SelectColumnBean.class);
    }
}
