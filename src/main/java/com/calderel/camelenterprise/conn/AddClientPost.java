/*
 * Sends a new customer's details to Empclient/addclient and returns an InfoBean whose msg is kept
 * in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/addclient")

public class AddClientPost extends BaseAsyPost<InfoBean> {

    /**
     * Read from preferences once, when the object is created, not when the request goes out.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String name;
    public String sex;
    /**
     * discount, limit and money are strings, so the caller decides their number format; 12.5 is
     * sent exactly as the text given.
     */
    public String discount;
    public String mobile;
    public String company_name;
    public String limit;
    public String money;

    public AddClientPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
