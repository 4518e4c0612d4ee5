/*
 * Sends p and optional keywords to Empclient/invite and maps the reply to AddClientRecordBean,
 * with msg kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddClientRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/invite")
public class AddClientRecordPost extends BaseAsyPost<AddClientRecordBean> {

    /**
     * Snapshots of the stored credentials, taken at construction time.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int p;
    public String keywords;

    public AddClientRecordPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AddClientRecordBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AddClientRecordBean.class);
    }

}
