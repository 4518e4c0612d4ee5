/*
 * Carries suplier with order_id, mater_id and log_id and maps the reply onto an InfoBean. It also
 * overrides fieldKey from the base class.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Materials/choose_submit")
public class AdjustSupplierPost extends BaseAsyPost<InfoBean> {
    public int order_id;
    public String suplier;
    public int mater_id;
    public int log_id;

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public AdjustSupplierPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        // No super.parser call precedes this; msg goes to TOAST and Gson maps the full reply.
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }

    @Override
    protected String fieldKey(String key, int index) {
        // Joins key and index with no separator: key "mater_id" with index 2 gives "mater_id2",
        // and index 0 gives "mater_id0".
        return key + index;
    }
}
