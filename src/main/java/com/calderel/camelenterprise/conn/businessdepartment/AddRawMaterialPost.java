/*
 * Carries the details of one raw material record, all as Strings, and maps the reply onto an
 * AddRawMaterialBean. appsecret, token and company_id come from BaseApplication.BasePreferences at
 * construction.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddRawMaterialBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("materials/madd_submit")
public class AddRawMaterialPost extends BaseAsyPost<AddRawMaterialBean> {
    public String name;
    public String mater_type;
    public String spec;
    public String mater_sn;
    /**
     * number and price are Strings, so this class performs no numeric check on them.
     */
    public String number;
    public String unit;
    public String price;
    public String supplier;
    public String m_sup;
    public String buy_time;
    public String desc;
    public String house_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public AddRawMaterialPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AddRawMaterialBean parser(JSONObject json) throws Exception {
        // This parser does not call super.parser. It only stores msg in TOAST, empty if absent,
        // and maps the whole reply with Gson.
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), AddRawMaterialBean.class);
    }
}
