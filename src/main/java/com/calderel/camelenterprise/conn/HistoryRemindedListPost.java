/*
 * Requests the "Point/history" path with the stored app secret, token and company id and maps the
 * reply onto a HistoryRemindedListBean. It has no caller-set fields, so instances differ only in
 * the values stored when each was built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.HistoryRemindedListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/history")
public class HistoryRemindedListPost extends BaseAsyPost<HistoryRemindedListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public HistoryRemindedListPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected HistoryRemindedListBean parser(JSONObject o) throws Exception {
        // No super.parser call here; the method only records msg and converts the reply.
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), HistoryRemindedListBean.class);
    }
}
