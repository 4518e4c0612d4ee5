/*
 * Fetches a client's default address from Stock/get_address for the caller-set user_id, with
 * session values read from preferences, and maps the reply to a ClientAddressBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 库存--获取客户默认地址
 */
@HttpInlet("Stock/get_address")
public class GetClientAddressPost extends BaseAsyPost<ClientAddressBean> {
    /**
     * Snapshot of stored session values, taken when the object is constructed.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int, so it is 0 until the caller sets it.
     */
    public int user_id;//客户id

    /**
     * Unlike most requests here, the callback is typed with ClientAddressBean rather than left
     * raw.
     */
    public GetClientAddressPost(AsyCallBack<ClientAddressBean> callBack) {
        super(callBack);
    }

    @Override
    protected ClientAddressBean parser(JSONObject jo) throws Exception {
        // The base parser's result is discarded before TOAST and the bean are set.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), ClientAddressBean.class);
    }
}
