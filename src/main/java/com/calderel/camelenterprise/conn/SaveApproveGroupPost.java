/*
 * Packs an approval group's details for the "Company/team_submit" path and maps the JSON reply to
 * an InfoBean. Callers fill the public group fields after construction. The appsecret, token and
 * company_id fields are read from BaseApplication.BasePreferences as each instance is built.
 * parser then sets TOAST from "msg" before mapping the whole reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/team_submit")
public class SaveApproveGroupPost extends BaseAsyPost<InfoBean> {
    public String name;
    public String team_desc;
    /**
     * id and type are ints, so if a caller leaves them unset they hold 0, while the String fields
     * stay null.
     */
    public int id;
    public String emp_list;
    public int type;
    /**
     * These are read once per instance, when field initializers run in the constructor, so a token
     * stored later is not seen by an object already built.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveApproveGroupPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
