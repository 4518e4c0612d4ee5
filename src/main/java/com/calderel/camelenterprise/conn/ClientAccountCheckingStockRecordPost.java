/*
 * Retrieves Check/client_stockout records for a caller-chosen id and timegap. appsecret, token and
 * company_id are initialized from BaseApplication.BasePreferences during construction, and parser
 * saves msg in TOAST and converts the full reply into ClientAccountCheckingStockRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAccountCheckingStockRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Check/client_stockout")
public class ClientAccountCheckingStockRecordPost extends BaseAsyPost<ClientAccountCheckingStockRecordBean> {

    public int id;
    /**
     * Stays null unless set, and this class does not check its format.
     */
    public String timegap;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientAccountCheckingStockRecordPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientAccountCheckingStockRecordBean parser(JSONObject obj) throws Exception {
        // super.parser runs before TOAST is set. A GsonToBean failure is thrown out of parser,
        // since the method declares throws Exception.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientAccountCheckingStockRecordBean.class);
    }
}
