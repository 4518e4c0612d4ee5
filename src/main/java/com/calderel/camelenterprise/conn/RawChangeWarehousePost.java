/*
 * Submits a raw-material transfer between two warehouses to House/mathouse_submit and maps the
 * JSON reply onto an InfoBean. The credential fields are filled from BasePreferences when the
 * object is built. type, str and the two warehouse ids stay at their defaults (0 or null) until
 * assigned.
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
 * 原料调拨提交按钮
 */
@HttpInlet("House/mathouse_submit")
public class RawChangeWarehousePost extends BaseAsyPost<InfoBean>{
    public int type;
    /**
     * Read once per instance at construction, so a secret or token stored later does not change
     * this object.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String str;
    public int house_id;//调出仓库id
    public int ch_house_id;//调入仓库id
    public RawChangeWarehousePost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // optString gives an empty string when the reply has no msg key, so TOAST is set either
        // way. The whole reply, not a nested part, is then mapped onto InfoBean.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }
}
