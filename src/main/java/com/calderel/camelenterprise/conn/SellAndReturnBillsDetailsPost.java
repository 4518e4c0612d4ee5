/*
 * Request object for Precheck/pre_detail, whose reply is a SellAndReturnBillsDetailsBean for one
 * bill. The caller supplies log_id and company_id, while appsecret and token are read at
 * construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnBillsDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销退单详情
 */

@HttpInlet("Precheck/pre_detail")
public class SellAndReturnBillsDetailsPost extends BaseAsyPost<SellAndReturnBillsDetailsBean> {
    public SellAndReturnBillsDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int log_id;
    public String company_id ;

    /**
     * super.parser is not invoked here. The method only copies msg into TOAST and maps the whole
     * reply, and any exception from the conversion propagates out of parser.
     */
    @Override
    protected SellAndReturnBillsDetailsBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),SellAndReturnBillsDetailsBean.class);
    }
}
