/*
 * Fetches one record by log_id from the "Stock/wl_detail" path and maps the reply onto a
 * LoginsticsDetailsBean. The app secret, token and company id are read from preferences when the
 * object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.LoginsticsDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/wl_detail")
public class LogisticsDetailsPost extends BaseAsyPost<LoginsticsDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int log_id;//	是	物流设备details


    public LogisticsDetailsPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected LoginsticsDetailsBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // Runs after super.parser, so TOAST ends as the reply's msg or an empty string.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), LoginsticsDetailsBean.class);
    }
}
