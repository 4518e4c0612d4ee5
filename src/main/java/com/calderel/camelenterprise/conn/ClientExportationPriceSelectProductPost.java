/*
 * Requests Cliprice/getstock entries filtered by prospec, keywords and series, together with p and
 * id. appsecret, token and company_id come from BaseApplication.BasePreferences at construction,
 * and parser stores msg in TOAST and maps the reply to ClientExportationPriceSelectProductBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientExportationPriceSelectProductBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/getstock")
public class ClientExportationPriceSelectProductPost extends BaseAsyPost<ClientExportationPriceSelectProductBean> {

    public int p;
    /**
     * Each String filter stays null unless set.
     */
    public String prospec;
    public String keywords;
    public String series;
    public int id;
    /**
     * Read once, when the instance is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    public ClientExportationPriceSelectProductPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ClientExportationPriceSelectProductBean parser(JSONObject obj) throws Exception {
        // super.parser handles obj before msg is read, and a missing msg gives an empty TOAST.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), ClientExportationPriceSelectProductBean.class);
    }
}
