/*
 * Describes the request that fetches the raw-material list for a purchase order. Before sending,
 * callers set keywords and mater_type on an instance. The credential and company fields are filled
 * from stored preferences when the object is built. The JSON reply is parsed into a
 * SelectRawMaterialListBean and handed to the callback.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectRawMaterialListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取采购单原材料
@HttpInlet(value = "Purorder/getmater")
public class SelectRawMaterialListPost extends BaseAsyPost<SelectRawMaterialListBean> {
    /**
     * These three values are read once, when the instance is constructed, so a post built before a
     * login or a company switch keeps the old values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String keywords;
    public String mater_type;

    public SelectRawMaterialListPost(AsyCallBack<SelectRawMaterialListBean> callBack) {
        super(callBack);
    }

    @Override
    protected SelectRawMaterialListBean parser(JSONObject jsonRoot) throws Exception {
        // The server's msg text is kept in TOAST before the whole JSON root is mapped onto the
        // bean by Gson.
        TOAST = jsonRoot.optString("msg");
        return GsonUtil.GsonToBean(jsonRoot.toString(), SelectRawMaterialListBean.class);
    }
}
