/*
 * Sends a stock adjustment for one material to materials/log_edit, with the new stock as text and
 * a description, and maps the reply onto InfoBean. It carries appsecret and token but no
 * company_id field.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 原料库存调整
 */
@HttpInlet("materials/log_edit")
public class RawMaterialAdjustPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public int mater_id;
    /**
     * Held as a String, so a decimal or empty quantity is kept as given with no int parsing.
     */
    public String stock;
    public String desc;
    public RawMaterialAdjustPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // The base parser runs first and its return value is dropped. The returned bean comes only
        // from the Gson mapping below.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }
}
