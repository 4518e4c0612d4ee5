/*
 * Looks up the source of one stock log entry on the "stock/logfrom" path, keyed by a stock id and
 * a log id, and maps the reply onto an InventoryVariationSourceBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InventoryVariationSourceBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("stock/logfrom")
public class InventoryVariationSourcePost extends BaseAsyPost<InventoryVariationSourceBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int stock_id;//	是	设备ID
    /**
     * Both ids are ints, so either one stays 0 if the caller never assigns it.
     */
    public int log_id;//	是	日志ID


    public InventoryVariationSourcePost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected InventoryVariationSourceBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), InventoryVariationSourceBean.class);
    }
}
