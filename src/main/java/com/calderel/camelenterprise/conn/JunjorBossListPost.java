/*
 * Lists entries from the "My/sub_boss" path for the stored company and maps them onto a
 * JunjorBossListBean. keywords is the caller's only input and may stay null.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.JunjorBossListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/sub_boss")
public class JunjorBossListPost extends BaseAsyPost<JunjorBossListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();  //	是	公司ID
    public String keywords;//	否	关键词


    public JunjorBossListPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected JunjorBossListBean parser(JSONObject o) throws Exception {
        // optString yields an empty string when "msg" is missing, so TOAST is not null after this.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), JunjorBossListBean.class);
    }
}
