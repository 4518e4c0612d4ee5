/*
 * Request object for Precheck/precheck, the sell-and-return bill list, filtered by the caller-set
 * status, out_type, keywords and timegap. Credentials come from BaseApplication.BasePreferences,
 * and parser maps the reply to SellAndReturnBillsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnBillsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销退单列表
 */

@HttpInlet("Precheck/precheck")
public class SellAndReturnBillsPost extends BaseAsyPost<SellAndReturnBillsBean> {
    public SellAndReturnBillsPost(AsyCallBack callBack) {
        super(callBack);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * status and out_type are ints and default to 0, while keywords and timegap default to null
     * when not assigned.
     */
    public int status;
    /**
     * This is not read from preferences, so callers set it themselves or it stays null.
     */
    public String company_id ;
    public String keywords;
    public int p;
    public int out_type;
    public String timegap;

    @Override
    protected SellAndReturnBillsBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),SellAndReturnBillsBean.class);
    }
}
