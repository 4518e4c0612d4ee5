/*
 * Submits to "Stock/outsubmit": the caller fills out_type, corporation_id, the delivery strings
 * and products, and the reply becomes an InfoBean with its "msg" in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/outsubmit")
public class ProductsOutsourcingSubmitPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * This class declares no company_id field; only appsecret and token come from preferences.
     */
    public String out_type;
    public String corporation_id;
    public String drive_id;
    /**
     * user_id is the only int here, so it is 0 when unset, while every other caller-set field
     * stays null.
     */
    public int user_id;
    public String send_time;
    public String wlsn;
    public String wlname;
    public String send_type;
    public String address;
    public String desc;
    public String products;

    /**
     * Takes a typed AsyCallBack<InfoBean>, where the sibling requests take the raw AsyCallBack.
     */
    public ProductsOutsourcingSubmitPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
