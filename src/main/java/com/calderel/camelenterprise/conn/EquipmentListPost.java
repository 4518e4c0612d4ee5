/*
 * Fetches the equipment list from Employee/equipment with the three session values as its only
 * fields, and maps the reply to an EquipmetnListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.EquipmetnListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设备管理--设备列表
 */
@HttpInlet("Employee/equipment")
public class EquipmentListPost extends BaseAsyPost<EquipmetnListBean> {
    /**
     * Filled from stored preferences at construction, with no field left for the caller to set.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public EquipmentListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected EquipmetnListBean parser(JSONObject jo) throws Exception {
        // TOAST takes msg, or an empty string if it is missing, then Gson builds the list bean
        // from the full reply text.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), EquipmetnListBean.class);
    }
}
