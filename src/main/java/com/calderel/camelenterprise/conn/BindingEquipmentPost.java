/*
 * Binds a device to an order under Proorder/binding_equi and maps the reply to an InfoBean.
 * Besides company and session values it also reads depart_id from BasePreferences, and the caller
 * sets order_id and equi_id.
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
 * 绑定设备
 * Proorder/binding_equi
 */
@HttpInlet("Proorder/binding_equi")
public class  BindingEquipmentPost extends BaseAsyPost<InfoBean> {
    public BindingEquipmentPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Read from BasePreferences like the other session fields, at construction.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int order_id;//int	订单id
    public int equi_id;//int	设备id

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // TOAST takes msg, or an empty string when it is missing.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
