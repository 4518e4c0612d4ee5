/*
 * Request object bound to Cliprice/del_price that carries the stored credentials with stock_id and
 * id, and turns the JSON reply into an InfoBean while keeping its msg text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Cliprice/del_price")
public class DeleteClientExportationPricePost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int stock_id;
    public int id;

    public DeleteClientExportationPricePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // optString gives an empty string when the reply lacks a msg key, so this line never sets
        // TOAST to null.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
