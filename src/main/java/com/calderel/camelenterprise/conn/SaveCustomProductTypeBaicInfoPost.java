/*
 * Submits a product type's name fields to the "Company/type_save" path and maps the JSON reply to
 * an InfoBean. A caller creates the object with a callback, which already reads appsecret, token
 * and company_id from BaseApplication.BasePreferences. The caller then sets id, type_en and
 * type_name. parser stores "msg" in TOAST and converts the whole reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/type_save")
public class SaveCustomProductTypeBaicInfoPost extends BaseAsyPost<InfoBean> {
    /**
     * id is an int, so an instance that never sets it holds 0.
     */
    public int id;
    public String type_en;
    public String type_name;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveCustomProductTypeBaicInfoPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // When "msg" is missing, TOAST becomes "" rather than null.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
