/*
 * Requests the list of raw-material inspections from House/matcheck for a given id and p, and
 * returns the reply as a WarehouseCheckReportBean. The credential fields are read from
 * BasePreferences at construction, so an instance built early keeps whatever values were stored at
 * that moment.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseCheckReportBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 原料巡检列表
 */
@HttpInlet("House/matcheck")
public class RawWarehouseCheckReportPost extends BaseAsyPost<WarehouseCheckReportBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public int p;
    /**
     * Left at 0 until the caller assigns it.
     */
    public int id;
    public RawWarehouseCheckReportPost(AsyCallBack<WarehouseCheckReportBean> back) {
        super(back);
    }

    @Override
    protected WarehouseCheckReportBean parser(JSONObject o) throws Exception {
        // TOAST is taken from msg, empty if missing, before the whole object is mapped.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),WarehouseCheckReportBean.class);
    }
}
