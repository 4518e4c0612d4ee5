/*
 * Loads Check/check_list records for the given user_id, alongside p. Credentials come from
 * BaseApplication.BasePreferences when the object is constructed, and parser copies msg into TOAST
 * and turns the JSON reply into a ClientAccountCheckingRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAccountCheckingRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Check/check_list")
public class ClientAccountCheckingRecordPost extends BaseAsyPost<ClientAccountCheckingRecordBean> {


    public int p;
    /**
     * An int field, so it is 0 unless assigned before the request is used.
     */
    public int user_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientAccountCheckingRecordPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientAccountCheckingRecordBean parser(JSONObject obj) throws Exception {
        // The base parser handles obj first. A missing msg key leaves TOAST as an empty string
        // rather than null.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientAccountCheckingRecordBean.class);
    }
}
