/*
 * Lists warehouse check reports page by page through "House/procheck", using p and id, and returns
 * the reply as a WarehouseCheckReportBean with its "msg" in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseCheckReportBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/procheck")
public class ProductWarehouseCheckReportPost extends BaseAsyPost<WarehouseCheckReportBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * p and id are ints, so an unset page or id is 0 rather than null.
     */
    public int p;
    public int id;

    public ProductWarehouseCheckReportPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected WarehouseCheckReportBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), WarehouseCheckReportBean.class);
    }
}
