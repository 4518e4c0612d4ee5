/*
 * Requests the warehouse list from Materials/house and maps the reply onto WarehouseListBean.
 * Apart from p, it holds only the three credential fields, which are read from BasePreferences at
 * construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.WarehouseListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 仓库列表
 */
@HttpInlet("Materials/house")
public class RawMaterialWarehouseListPost extends BaseAsyPost<WarehouseListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * A primitive int, so it is 0 unless assigned.
     */
    public int p;

    public RawMaterialWarehouseListPost(AsyCallBack<WarehouseListBean> back) {
        super(back);
    }

    @Override
    protected WarehouseListBean parser(JSONObject o) throws Exception {
        // Skips the base parser. The msg text, or an empty string if absent, goes to TOAST before
        // the whole reply is converted to WarehouseListBean.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),WarehouseListBean.class);
    }
}
