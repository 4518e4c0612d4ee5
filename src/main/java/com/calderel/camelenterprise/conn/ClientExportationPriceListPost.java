/*
 * Queries Cliprice/client entries with p, product_name and keywords. Credentials are taken from
 * BaseApplication.BasePreferences at construction, and parser copies msg into TOAST and produces a
 * ClientExportationPriceListBean from the entire reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientExportationPriceListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/client")
public class ClientExportationPriceListPost extends BaseAsyPost<ClientExportationPriceListBean> {

    public int p;
    /**
     * Both String filters are null by default.
     */
    public String product_name;
    public String keywords;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ClientExportationPriceListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientExportationPriceListBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientExportationPriceListBean.class);
    }
}
