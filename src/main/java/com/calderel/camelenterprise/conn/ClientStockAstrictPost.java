/*
 * Asks Empclient/stock_limit whether the stock limit should be shown for one client and maps the
 * reply into a ClientStockAstrictBean. token, appsecret and company_id are read from preferences
 * at construction; the caller supplies client_id.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientStockAstrictBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 查询库存限制是否显示
 */
@HttpInlet("Empclient/stock_limit")
public class ClientStockAstrictPost extends BaseAsyPost<ClientStockAstrictBean> {
    public ClientStockAstrictPost(AsyCallBack back) {
        super(back);
    }

    /**
     * client_id : 17
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * This is an int field, so if the caller never sets it the value is 0, not null.
     */
    public int client_id ;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected ClientStockAstrictBean parser(JSONObject object) throws Exception {
        // TOAST gets "msg", or "" when the key is absent.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ClientStockAstrictBean.class);
    }
}
