/*
 * Asks House/materials for the raw materials held in one warehouse, filtered by series, keywords
 * and have_zero, and maps the JSON reply onto RawWarehouseCheckListBean. Credentials come from
 * BasePreferences at construction. The filter Strings start as null and the ints as 0 until the
 * caller assigns them.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawWarehouseCheckListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 仓库原料列表
 */
@HttpInlet("House/materials")
public class RawCheckListPost extends BaseAsyPost<RawWarehouseCheckListBean> {
    public int p;
    public int id;//仓库id
    public String series;
    public String keywords;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * A String rather than a boolean, so an unset value is null instead of false.
     */
    public String have_zero;

    public RawCheckListPost(AsyCallBack<RawWarehouseCheckListBean> back) {
        super(back);
    }

    @Override
    protected RawWarehouseCheckListBean parser(JSONObject o) throws Exception {
        // The message is stored in TOAST before conversion, so it is already set even if the Gson
        // mapping throws afterwards.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),RawWarehouseCheckListBean.class);
    }
}
