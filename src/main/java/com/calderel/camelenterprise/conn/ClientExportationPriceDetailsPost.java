/*
 * Requests a Cliprice/detail record selected by id and product_name. appsecret, token and
 * company_id are read from BaseApplication.BasePreferences when the object is built, and parser
 * sets TOAST to msg and yields a ClientExportationPriceDetailsBean from the full JSON.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientExportationPriceDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/detail")
public class ClientExportationPriceDetailsPost extends BaseAsyPost<ClientExportationPriceDetailsBean> {

    public int id;
    /**
     * Null unless the caller assigns it.
     */
    public String product_name;

    /**
     * A snapshot of the stored credentials, taken at construction.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientExportationPriceDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientExportationPriceDetailsBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientExportationPriceDetailsBean.class);
    }
}
