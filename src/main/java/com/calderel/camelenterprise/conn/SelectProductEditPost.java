/*
 * Queries the "Stock/newprice" path for the given user_id and stock_id_str and maps the reply to a
 * SelectProductEditBean. The credential fields are filled from BaseApplication.BasePreferences
 * when the object is created. The caller then sets the two String fields. parser takes "msg" into
 * TOAST and converts the whole response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectProductEditBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/newprice")
public class SelectProductEditPost extends BaseAsyPost<SelectProductEditBean> {

    public String user_id;
    /**
     * company_id is declared before appsecret and token, but none of these initializers depends on
     * another, so the order has no effect.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * stock_id_str and user_id are Strings and stay null until a caller sets them.
     */
    public String stock_id_str;

    public SelectProductEditPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SelectProductEditBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), SelectProductEditBean.class);
    }

}
