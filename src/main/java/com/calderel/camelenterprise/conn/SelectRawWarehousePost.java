/*
 * Request object for the Materials/choose_house path. The three public String fields are filled
 * from BaseApplication.BasePreferences when an instance is built. parser records the reply's msg
 * text in the inherited TOAST field and returns the reply as a SelectWarehouseBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 选择原料仓库
 */

@HttpInlet("Materials/choose_house")
public class SelectRawWarehousePost extends BaseAsyPost<SelectWarehouseBean> {
    public SelectRawWarehousePost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * These initializers run once per instance, after super(callBack) returns. An object keeps
     * whatever readAppsecret, readToken and readCompanyId returned at that moment, so build a new
     * instance after those values change.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected SelectWarehouseBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), SelectWarehouseBean.class);
    }
}
