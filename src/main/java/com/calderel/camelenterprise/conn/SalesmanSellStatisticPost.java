package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SalesmanSellStatisticBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Request for Report/salelist. timegap, emp_id, name and type are Strings and stay null until the
 * caller assigns them.
 */
@HttpInlet("Report/salelist")
public class SalesmanSellStatisticPost extends BaseAsyPost<SalesmanSellStatisticBean> {
    public String timegap;
    public String emp_id;
    public String name;
    public String type;
    /**
     * Read from stored preferences once, when this object is built. A later credential change
     * needs a new instance.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SalesmanSellStatisticPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SalesmanSellStatisticBean parser(JSONObject o) throws Exception {
        // The base parser runs first, so any TOAST it set is replaced. This endpoint's text comes
        // from "message" when present, else from "msg", and is "" when both are absent.
        super.parser(o);
        TOAST = o.optString("message", o.optString("msg"));
        return GsonUtil.GsonToBean(o.toString(), SalesmanSellStatisticBean.class);
    }
}
