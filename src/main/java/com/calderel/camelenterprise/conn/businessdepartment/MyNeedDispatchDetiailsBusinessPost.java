/*
 * Fetches the detail of one needs order for either the business or the dispatch side, as chosen by
 * type, and maps the whole reply onto an OrderNeedDispatchBean, keeping its msg in TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderNeedDispatchBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 需配货订单详情
 */

@HttpInlet("Order/needs_dispatch")
public class MyNeedDispatchDetiailsBusinessPost extends BaseAsyPost<OrderNeedDispatchBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    //1业务2配货
    public int type;
    //订单id
    public int needs_id;
    public MyNeedDispatchDetiailsBusinessPost(AsyCallBack<OrderNeedDispatchBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected OrderNeedDispatchBean parser(JSONObject jobj) throws Exception {
        // Runs the base parsing first; if the base assigns TOAST, the msg set on the next line
        // replaces it.
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), OrderNeedDispatchBean.class);
    }
}
