/*
 * Requests the detail rows of a warehouse check report from "House/pro_detail", keyed by check_id,
 * house_id and type, and maps the reply onto WarehouseCheckReportDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseCheckReportDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/pro_detail")
public class ProductWarehouseCheckReportDetailsPost extends BaseAsyPost<WarehouseCheckReportDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Both int ids default to 0 when the caller does not set them; type defaults to null.
     */
    public int check_id;
    public int house_id;
    public String type;


    public ProductWarehouseCheckReportDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected WarehouseCheckReportDetailsBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), WarehouseCheckReportDetailsBean.class);
    }
}
