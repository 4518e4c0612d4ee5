/*
 * Posts a customer id and a products string to Cliprice/submit_price and returns an InfoBean, with
 * msg kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/submit_price")

public class AddClientExportationPricePost extends BaseAsyPost<InfoBean> {

    /**
     * Fixed when the object is built, so build a new one if login or company changes.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int user_id;
    /**
     * Being a String, any product list must already be encoded as text before it is assigned here.
     */
    public String products;

    public AddClientExportationPricePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
