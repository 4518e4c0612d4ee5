/*
 * Fetches Check/client_account records for a caller-supplied timegap and id. The stored appsecret,
 * token and company_id are read from BaseApplication.BasePreferences when the instance is created,
 * and parser copies msg into TOAST, then maps the reply to ClientAccountCheckingFundRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAccountCheckingFundRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Check/client_account")
public class ClientAccountCheckingFundRecordPost extends BaseAsyPost<ClientAccountCheckingFundRecordBean> {


    /**
     * timegap is a free-form String, and this class enforces no format on it.
     */
    public String timegap;
    public int id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientAccountCheckingFundRecordPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientAccountCheckingFundRecordBean parser(JSONObject obj) throws Exception {
        // super.parser runs first. The JSON object is then turned back into a string, so
        // GsonToBean can map every top-level field, msg included.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientAccountCheckingFundRecordBean.class);
    }
}
