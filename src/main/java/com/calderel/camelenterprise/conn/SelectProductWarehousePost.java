/*
 * Requests the "Stock/choose_house" list and maps the JSON reply to a SelectWarehouseBean. The
 * object needs only a callback, and the credentials are read from BaseApplication.BasePreferences
 * during construction. parser calls BaseAsyPost's parser first, then sets TOAST from "msg" and
 * builds the bean from the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/choose_house")
public class SelectProductWarehousePost extends BaseAsyPost<SelectWarehouseBean> {

    /**
     * These three credential fields are the only fields, so a caller has nothing more to set.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SelectProductWarehousePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SelectWarehouseBean parser(JSONObject o) throws Exception {
        // The base parser runs first; a TOAST it may set is then replaced by the "msg" value, or
        // by "" when "msg" is absent.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), SelectWarehouseBean.class);
    }
}
