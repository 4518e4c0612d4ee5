/*
 * Fetches the detail of one raw material, chosen by mater_id, from materials/detail and maps the
 * whole JSON reply onto RawMaterialInventoryDetailsBean. The credential fields are copied from
 * BasePreferences when the instance is created, and mater_id stays 0 until assigned.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawMaterialInventoryDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 原料库存详情页
 */
@HttpInlet("materials/detail")
public class RawMaterialInventoryDetiailsPost extends BaseAsyPost<RawMaterialInventoryDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public int mater_id;
    public RawMaterialInventoryDetiailsPost(AsyCallBack<RawMaterialInventoryDetailsBean> back) {
        super(back);
    }

    @Override
    protected RawMaterialInventoryDetailsBean parser(JSONObject o) throws Exception {
        // Calls the base parser before reading msg, so any exception it throws stops parsing
        // before TOAST is set.
        super.parser(o);
        TOAST=o.optString("msg");
        // The full object, msg included, is passed to GsonUtil, so the bean sees the same fields
        // the toast was taken from.
        return GsonUtil.GsonToBean(o.toString(),RawMaterialInventoryDetailsBean.class);
    }
}
