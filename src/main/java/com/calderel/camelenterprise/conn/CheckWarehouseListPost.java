/*
 * Sends a House/create_report request for the house_id and type the caller fills in. appsecret,
 * token and company_id are copied from BaseApplication.BasePreferences when the object is created,
 * and parser keeps msg in TOAST and converts the whole reply to CheckWarehouseListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CheckWarehouseListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/create_report")
public class CheckWarehouseListPost extends BaseAsyPost<CheckWarehouseListBean> {

    public String type;
    /**
     * An int, so it holds 0 unless the caller assigns it.
     */
    public int house_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public CheckWarehouseListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CheckWarehouseListBean parser(JSONObject obj) throws Exception {
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), CheckWarehouseListBean.class);
    }
}
