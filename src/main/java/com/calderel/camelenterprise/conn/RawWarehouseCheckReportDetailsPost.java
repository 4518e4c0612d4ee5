/*
 * Loads one raw-material inspection record from House/mat_detail, chosen by house_id, type and
 * check_id, and maps the reply onto WarehouseCheckReportDetailsBean. appsecret, token and
 * company_id are read from BasePreferences at construction. The two int ids start at 0 and type
 * starts at null.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseCheckReportDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *  原料巡检详情
 */
@HttpInlet("House/mat_detail")
public class RawWarehouseCheckReportDetailsPost extends BaseAsyPost<WarehouseCheckReportDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public int house_id;
    /**
     * A String, unlike the int type in the transfer request, so it holds whatever text the caller
     * assigns.
     */
    public String type;
    public int check_id;
    public RawWarehouseCheckReportDetailsPost(AsyCallBack<WarehouseCheckReportDetailsBean> back) {
        super(back);
    }

    @Override
    protected WarehouseCheckReportDetailsBean parser(JSONObject o) throws Exception {
        // No base parser call. TOAST gets msg or an empty string, then the whole reply is
        // converted.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),WarehouseCheckReportDetailsBean.class);
    }
}
