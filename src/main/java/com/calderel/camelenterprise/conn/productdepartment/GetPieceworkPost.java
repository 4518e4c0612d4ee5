/*
 * Requests report data for one order, picked by order_id and order_key, and maps the reply to a
 * GetPieceworkBean. Stored credentials and company id are read in when the object is built.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.GetPieceworkBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/report_stock")
public class GetPieceworkPost extends BaseAsyPost<GetPieceworkBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Both ids are Strings here, so an unset one stays null instead of 0.
     */
    public String order_id;
    public String order_key;

    public GetPieceworkPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected GetPieceworkBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // A missing msg gives an empty TOAST; the whole reply is then mapped.
        return GsonUtil.GsonToBean(root.toString(), GetPieceworkBean.class);
    }
}
