/*
 * Asks "Report/stock_chart" for chart data on one stock over a timegap and returns it as a
 * ProductStatisticBean; unlike most sibling requests, its parser reads the message text with a
 * fallback between two keys.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductStatisticBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Report/stock_chart")
public class ProductStatisticPost extends BaseAsyPost<ProductStatisticBean> {
    /**
     * These three credential fields are fixed at construction from
     * BaseApplication.BasePreferences.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * stock_id is a String here, unlike the int stock_id of ProductInventoryDetiailsPost; if
     * unset, it stays null.
     */
    public String stock_id;
    public String timegap;
    public String name;



    public ProductStatisticPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductStatisticBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // This response's text is read from "message" when present, else from "msg" as in most
        // sibling requests; with both keys missing TOAST is empty.
        TOAST = object.optString("message", object.optString("msg"));
        return GsonUtil.GsonToBean(object.toString(), ProductStatisticBean.class);
    }
}
