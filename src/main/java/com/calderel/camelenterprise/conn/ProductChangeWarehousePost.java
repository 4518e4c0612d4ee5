/*
 * Submits a warehouse transfer of products for the saved company and maps the reply onto an
 * InfoBean. The same str field carries two different formats chosen by type, so str and the
 * warehouse field that is set must both match the type given. The class itself does not check that
 * they agree.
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
 * desc : 产品仓库调仓库
 */
@HttpInlet("House/chhouse_submit")
public class ProductChangeWarehousePost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int type;                   //1入库 2出库
    public String str;                 //入库 传{id:num},……    出库 传ids逗号分割拼接
    public int ch_house_id;            //入库 仓库ID
    public int house_id;               //出库 仓库id

    public ProductChangeWarehousePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // There is no base parser call; msg goes straight to the toast.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
