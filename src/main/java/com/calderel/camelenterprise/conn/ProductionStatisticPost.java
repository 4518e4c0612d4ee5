/*
 * Requests production chart data from "Report/product_chart" for a timegap and maps the reply onto
 * ProductionStatisticBean, reading its message text with the same two-key fallback as
 * ProductStatisticPost.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductionStatisticBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Report/product_chart")
public class ProductionStatisticPost extends BaseAsyPost<ProductionStatisticBean> {
    /**
     * Read once at construction from BaseApplication.BasePreferences.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * The only input the caller sets; if left unset it stays null.
     */
    public String timegap;

    public ProductionStatisticPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductionStatisticBean parser(JSONObject object) throws Exception {
        // Base parsing runs first, and its result is discarded.
        super.parser(object);
        // The text comes from "message" when present, else from "msg"; if both keys are absent,
        // TOAST becomes an empty string.
        TOAST = object.optString("message", object.optString("msg"));
        return GsonUtil.GsonToBean(object.toString(), ProductionStatisticBean.class);
    }
}
