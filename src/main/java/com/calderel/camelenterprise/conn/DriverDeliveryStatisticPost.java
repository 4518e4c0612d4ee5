/*
 * Request object bound to Report/drive that carries the stored credentials with a type filter and
 * three optional string filters, and parses the reply into a DriverDekuveryStatisticBean. Its
 * message lookup falls back across two keys.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DriverDekuveryStatisticBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 报表司机发货量
 *
 */
@HttpInlet("Report/drive")
public class DriverDeliveryStatisticPost extends BaseAsyPost<DriverDekuveryStatisticBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Starts as "all", so the filter has a value even when the caller never sets type.
     */
    public String type = "all";
    /**
     * name, drive_id and timegap are Strings that stay null unless assigned. drive_id here is a
     * String, whereas the driver detail request holds it as an int.
     */
    public String name;
    public String drive_id;
    public String timegap;


    public DriverDeliveryStatisticPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DriverDekuveryStatisticBean parser(JSONObject jo) throws Exception {
        // The parent parser runs first and its return value is discarded, so the returned bean
        // comes only from the Gson mapping below.
        super.parser(jo);
        // Reads "message" when present, else the "msg" key used by sibling requests; with both
        // missing it gives an empty string.
        TOAST = jo.optString("message", jo.optString("msg"));
        return GsonUtil.GsonToBean(jo.toString(), DriverDekuveryStatisticBean.class);
    }

}
