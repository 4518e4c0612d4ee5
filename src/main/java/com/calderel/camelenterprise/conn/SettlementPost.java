/*
 * Request object for Point/pay_confirm, which confirms a settlement. The caller sets type, str and
 * timegap, and the rest is read from BaseApplication.BasePreferences when the object is created.
 * parser returns an InfoBean with TOAST set from msg.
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
 * 同意结算
 */

@HttpInlet("Point/pay_confirm")
public class SettlementPost extends BaseAsyPost<InfoBean> {
    public SettlementPost(AsyCallBack callBack) {
        super(callBack);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * This is kept as a String, so the codes in its comment are passed as "1" or "2".
     */
    public String type;//1  提货券处理   2  佣金处理
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * str and timegap are left null unless the caller fills them.
     */
    public String str;
    public String timegap;

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),InfoBean.class);
    }
}
