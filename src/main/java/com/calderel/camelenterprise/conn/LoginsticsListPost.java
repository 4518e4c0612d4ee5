/*
 * Requests the "Stock/wuliu_list" path with the stored app secret and token and maps the reply
 * onto a LogisticsListBean. It has no caller-set fields.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.LogisticsListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/wuliu_list")
public class LoginsticsListPost extends BaseAsyPost<LogisticsListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public LoginsticsListPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected LogisticsListBean parser(JSONObject o) throws Exception {
        // Skips super.parser and only records msg before converting.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), LogisticsListBean.class);
    }
}
