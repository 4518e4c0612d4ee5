/*
 * Submits a purchased material record to "materials/am_sub": the caller fills the descriptive
 * String fields, and the reply becomes an InfoBean with its "msg" in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("materials/am_sub")
public class PurchaseEnteringPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String name;
    public String mater_type;
    /**
     * price, number and house_id are Strings, so the caller formats any numbers as text before
     * assigning them.
     */
    public String price;
    public String number;
    public String unit;
    public String spec;
    public String supplier;
    public String mater_sn;
    public String m_sup;
    public String buy_time;
    public String house_id;
    public String desc;
    /**
     * Declared last but, like appsecret and token, read from preferences when the object is built.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public PurchaseEnteringPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
