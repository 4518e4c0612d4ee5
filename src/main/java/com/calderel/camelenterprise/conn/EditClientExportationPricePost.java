/*
 * Carries the fields of the price-saving request at Cliprice/save_price and maps its JSON reply to
 * an InfoBean; the caller fills price, stock_id and id after construction.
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
 * 出口保存成交价
 */
@HttpInlet("Cliprice/save_price")
public class EditClientExportationPricePost extends BaseAsyPost<InfoBean> {

    /**
     * These three values are read from stored preferences once, when the object is built, so a
     * later change in preferences does not reach this instance.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String price;
    public int stock_id, id;

    public EditClientExportationPricePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // optString gives an empty string instead of throwing when the reply has no msg key.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
