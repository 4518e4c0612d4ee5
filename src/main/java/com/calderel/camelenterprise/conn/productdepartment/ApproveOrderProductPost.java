/*
 * Applies one action, with a reason, to the orders given in id_str and maps the reply to an
 * InfoBean. Company id and session values come from stored preferences at construction.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/proall")
public class ApproveOrderProductPost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Held as a String, unlike the int order_id of the single-order requests in this package.
     */
    public String id_str; //订单id
    /**
     * An int code that defaults to 0 when left unset.
     */
    public int action; //动作
    public String reason; //提交理由

    public ApproveOrderProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // TOAST takes the reply's msg, or an empty string if there is none.
        return GsonUtil.GsonToBean(root.toString(), InfoBean.class);
    }
}
