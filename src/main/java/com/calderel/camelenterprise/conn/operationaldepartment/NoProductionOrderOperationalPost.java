/*
 * Sends only an order id, with the stored secret and token, to operorder/add_no_product and parses
 * the reply into an InfoBean.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("operorder/add_no_product")
public class NoProductionOrderOperationalPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    /**
     * Nothing here checks the value, which is 0 unless the caller sets it.
     */
    public int order_id;

    public NoProductionOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // The whole reply is reserialized and mapped by Gson, so a malformed reply surfaces as an
        // exception from parser.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
