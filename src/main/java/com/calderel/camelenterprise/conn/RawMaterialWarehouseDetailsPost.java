/*
 * Sends a warehouse id to Materials/add_house and maps the JSON reply onto WarehouseDetailsBean.
 * Credentials are copied from BasePreferences when the object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加仓库信息
 */
@HttpInlet("Materials/add_house")
public class RawMaterialWarehouseDetailsPost extends BaseAsyPost<WarehouseDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * A primitive int, so it is 0 when never assigned.
     */
    public int id ;

    public RawMaterialWarehouseDetailsPost(AsyCallBack<WarehouseDetailsBean> back) {
        super(back);
    }

    @Override
    protected WarehouseDetailsBean parser(JSONObject o) throws Exception {
        // The base parser is not called here. TOAST takes msg, or an empty string when the key is
        // missing, and the full reply is converted.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),WarehouseDetailsBean.class);
    }
}
