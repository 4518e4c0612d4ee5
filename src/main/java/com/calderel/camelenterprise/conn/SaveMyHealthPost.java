/*
 * Gathers the current user's health record for the "My/health_submit" path and maps the reply to
 * an InfoBean. The caller fills the record fields after constructing the object with a callback.
 * Credentials are read from BaseApplication.BasePreferences at construction. parser sets TOAST
 * from "msg", then converts the whole JSON reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/health_submit")
public class SaveMyHealthPost extends BaseAsyPost<InfoBean> {

    public String code_num;
    /**
     * health_id, sex, blood, eye, hear, smoking and drinking are ints, so each reads 0 if left
     * unset; height and weight are Strings and read null.
     */
    public int health_id;
    public String name;
    public int sex;
    public String ill;
    public String past_ill;
    public String height;
    public String weight;
    public int blood;
    public int eye;
    public int hear;
    public String touch_ill;
    public int smoking;
    public int drinking;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveMyHealthPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // optString yields "" for a missing "msg", so TOAST always gets a String here.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
