/*
 * Holds one raw material record for the "materials/medit_submit" path and maps the JSON reply to
 * an InfoBean. A caller constructs it with a callback, which also reads appsecret, token and
 * company_id from BaseApplication.BasePreferences. The caller then fills the material fields.
 * parser stores "msg" in TOAST before converting the response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("materials/medit_submit")
public class SaveRawMaterialInventoryPost extends BaseAsyPost<InfoBean> {
    public String name;
    public String mater_sn;
    public String mater_type;
    public String unit;
    public String spec;
    public String m_sup;
    public String buy_time;
    public String desc;
    /**
     * mater_id and house_id are ints and default to 0; all the other material fields default to
     * null.
     */
    public int mater_id;
    public int house_id;
    /**
     * top, bottom and price are Strings, so this class does no numeric check; whatever text the
     * caller sets is kept as given.
     */
    public String top;
    public String bottom;
    public String price;
    public String supplier;
    public String low_status;
    public String old_mater_sn;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SaveRawMaterialInventoryPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }

}
