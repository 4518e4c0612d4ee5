/*
 * Request object bound to client/adr_del that holds the stored credentials with a user_id and an
 * id, and parses the reply into an InfoBean after the parent parser has run.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("client/adr_del")
public class DeleteClientAddressPost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Both ids are ints and default to 0 when the caller leaves them unset.
     */
    public int user_id;
    public int id;

    /**
     * Unlike most sibling requests, this constructor takes a callback typed to InfoBean, which
     * matches the parser's result type.
     */
    public DeleteClientAddressPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
