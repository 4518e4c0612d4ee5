/*
 * Request object for Worker/materbind, binding a scanned label to a product and a warehouse. It
 * takes stock_id where the production binding takes a plan id. The fields are set by the caller,
 * credentials are read at construction, and the reply becomes an InfoBean.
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
 * 绑定标签:  入库
 */

@HttpInlet("Worker/materbind")
public class SettingRawPutInStoragePost extends BaseAsyPost<InfoBean> {
    public SettingRawPutInStoragePost(AsyCallBack callBack) {
        super(callBack);
    }

    public String singstock;    //二维码条码
    public String singmater;    //产品标识
    /**
     * stock_id and mater_id are Strings, so ids held as numbers elsewhere must be converted to
     * text before assignment.
     */
    public String stock_id;     //仓库ID
    public String mater_id;     //产品ID
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
