/*
 * Sends an updated material record to "materials/update_mater" with the same set of fields as
 * PurchaseEnteringPost, and reads the reply into an InfoBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("materials/update_mater")
public class PurchaseEnteringSurePost extends BaseAsyPost<InfoBean> {
    /**
     * Credentials and company id are fixed when the instance is created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * None of these Strings has a default, so each unset one stays null.
     */
    public String name;
    public String mater_type;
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


    public PurchaseEnteringSurePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
