/*
 * Requests the raw-material stock list from Materials/index with p, series, keyword, type and sort
 * filters, and maps the reply onto RawMaterialInventoryBean. The filter fields are Strings that
 * stay null until set. Credentials are read from BasePreferences as each instance is constructed.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawMaterialInventoryBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 原料库存
 */
@HttpInlet("Materials/index")
public class RawMaterialInventoryPost extends BaseAsyPost<RawMaterialInventoryBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public int p; //页数
    public String series;
    public String keywords;
    /**
     * type and sort are plain Strings, and this class neither checks nor limits them, so the
     * object holds whatever the caller assigns.
     */
    public String type;
    public String sort;
    public RawMaterialInventoryPost(AsyCallBack<RawMaterialInventoryBean> back) {
        super(back);
    }

    @Override
    protected RawMaterialInventoryBean parser(JSONObject o) throws Exception {
        // Base parsing runs first and its result is ignored. TOAST and the returned bean both come
        // from this same reply object.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),RawMaterialInventoryBean.class);
    }
}
