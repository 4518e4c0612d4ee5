/*
 * Loads material information for a report from Worker/load_mater, keyed by stock_id, and maps the
 * JSON reply onto ReportRawInfoBean. Credentials are read from BasePreferences when the object is
 * created.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ReportRawInfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加载上报原料信息
 */
@HttpInlet("Worker/load_mater")
public class ReportRawInfoPost extends BaseAsyPost<ReportRawInfoBean>{
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * Held as a String, unlike the int ids in the other requests, so it stays null until set.
     */
    public String stock_id;

    public ReportRawInfoPost(AsyCallBack<ReportRawInfoBean> back) {
        super(back);
    }

    @Override
    protected ReportRawInfoBean parser(JSONObject o) throws Exception {
        // No base parser call. TOAST gets msg, or an empty string if the key is missing, then Gson
        // maps the full reply.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),ReportRawInfoBean.class);
    }
}
