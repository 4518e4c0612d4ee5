/*
 * Loads the change history of one raw material from materials/mater_log, narrowed by name and a
 * timegap string, and maps the reply onto RawMaterialInventoryVariationRecordBean. Only appsecret
 * and token are read from BasePreferences at construction, and no company id field is held.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawMaterialInventoryVariationRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 原料变动详情
 */
@HttpInlet("materials/mater_log")
public class RawMaterialInventoryVariationRecordPost extends BaseAsyPost<RawMaterialInventoryVariationRecordBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public int mater_id;
    public String name;
    /**
     * Kept as an opaque String; its format is not parsed or checked here.
     */
    public String timegap;
    public RawMaterialInventoryVariationRecordPost(AsyCallBack<RawMaterialInventoryVariationRecordBean> back) {
        super(back);
    }

    @Override
    protected RawMaterialInventoryVariationRecordBean parser(JSONObject o) throws Exception {
        // The base parser is invoked but its result is unused. Then msg is stored in TOAST and the
        // reply is mapped by Gson.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),RawMaterialInventoryVariationRecordBean.class);
    }
}
