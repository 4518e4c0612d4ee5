/*
 * Submits one order, named by order_id, for review, sending only appsecret and token from
 * preferences, and returns the reply as an InfoBean with msg kept in TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 提交审核订单
    */

@HttpInlet("Departorder/saler_submit")
public class SubmitApprovalOrderBusinessPost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * Unlike the list posts, no company id or department id is read here; the order is identified
     * by order_id alone.
     */
    public String token=BaseApplication.BasePreferences.readToken();
    //订单ID
    public int order_id;

    public SubmitApprovalOrderBusinessPost(AsyCallBack<InfoBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected InfoBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), InfoBean.class);
    }
}
