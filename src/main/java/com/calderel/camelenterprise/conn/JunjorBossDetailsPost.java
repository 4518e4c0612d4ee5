/*
 * Fetches one entry from the "My/boss_detail" path for a given emp_id, together with the stored
 * app secret, token and company id, and maps the reply onto a JunjorBossDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.JunjorBossDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/boss_detail")
public class JunjorBossDetailsPost extends BaseAsyPost<JunjorBossDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int emp_id;//	是	employee表ID


    public JunjorBossDetailsPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected JunjorBossDetailsBean parser(JSONObject o) throws Exception {
        // No super.parser call here; the method only records msg and converts the reply.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), JunjorBossDetailsBean.class);
    }
}
