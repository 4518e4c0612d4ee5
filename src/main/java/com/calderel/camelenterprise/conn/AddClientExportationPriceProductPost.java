/*
 * Posts an id and a products string to Cliprice/submit_add and maps the reply to InfoBean, keeping
 * msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/submit_add")

public class AddClientExportationPriceProductPost extends BaseAsyPost<InfoBean> {

    /**
     * These values are snapshots taken from preferences at construction.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int id;
    /**
     * Being plain text, any list of products must be serialized by the caller before it is set.
     */
    public String products;

    public AddClientExportationPriceProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
