/*
 * Requests a supplier list from the "materials/choose_sup" path and maps the JSON reply to a
 * RawMaterialSupplierBean. The caller sets the from and select Strings after construction.
 * Construction reads the credentials from BaseApplication.BasePreferences. parser lets BaseAsyPost
 * parse first, then stores "msg" in TOAST and converts the whole response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawMaterialSupplierBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("materials/choose_sup")
public class SelectRawMaterialSupplierListPost extends BaseAsyPost<RawMaterialSupplierBean> {
    /**
     * from and select are Strings and stay null when a caller leaves them unset.
     */
    public String from;
    public String select;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectRawMaterialSupplierListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RawMaterialSupplierBean parser(JSONObject o) throws Exception {
        // If the base parser throws, the exception leaves parser at once, so TOAST is not updated
        // and no bean is returned.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), RawMaterialSupplierBean.class);
    }
}
