/*
 * Loads one order's detail by order_id for the salesperson view, sending the stored appsecret,
 * token, company id and department id, and maps the entire reply onto an OrderDetailsBean.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 订单管理-订单详情
 */

@HttpInlet("Departorder/saler_detail")
public class OrderDetiailsBusinessPost extends BaseAsyPost<OrderDetailsBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String depart_id=BaseApplication.BasePreferences.readDepartId();

    //订单ID
    public int order_id;



    public OrderDetiailsBusinessPost(AsyCallBack<OrderDetailsBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected OrderDetailsBean parser(JSONObject jobj) throws Exception {
        // Base parsing runs first, then msg goes to TOAST; optString does not throw if msg is
        // missing, but the Gson mapping after it may fail and propagate out of parser.
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), OrderDetailsBean.class);
    }
}
