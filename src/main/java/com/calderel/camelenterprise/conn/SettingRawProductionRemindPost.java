/*
 * Request object for Worker/logbind, binding a scanned label to a production plan. The caller sets
 * the code, product and plan fields. The credentials and company id are read from
 * BaseApplication.BasePreferences at construction, and parser returns the generic InfoBean.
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
 * 绑定标签:  关联的是哪个生产管理
 */

@HttpInlet("Worker/logbind")
public class SettingRawProductionRemindPost extends BaseAsyPost<InfoBean> {
    public SettingRawProductionRemindPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String singstock;    //二维码条码
    public String singmater;    //产品标识
    public String mater_id;     //产品ID
    /**
     * This is declared as a String, while other posts in this package declare log_id as int, so
     * callers pass the plan id as text.
     */
    public String log_id;       //生产计划ID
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
