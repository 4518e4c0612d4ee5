/*
 * Sends a decision on one pending order, with an optional refusal reason and commission and
 * night-shift pay settings, and maps the reply to an InfoBean. Only the app secret and token come
 * from stored preferences; no company or department id is declared.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Proorder/product_approve_action")
public class ApprovalPendingOrderOperationProductPost extends BaseAsyPost<InfoBean> {

    /**
     * Copied from stored preferences when the instance is created, not when the request is sent.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Stays 0 if never set.
     */
    public int order_id; //订单ID
    /**
     * Held as free text, unlike the int action of ApproveOrderProductPost.
     */
    public String action; //操作
    public String reason; //拒绝原因
    public String count_type; //提成方式
    public String count_value; //提成设置
    public String night_set; //夜班工资方式
    public String night_value; //夜班工资提成设置

    public ApprovalPendingOrderOperationProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject root) throws Exception {
        super.parser(root);
        // A missing msg gives an empty TOAST rather than null.
        TOAST = root.optString("msg");
        return GsonUtil.GsonToBean(root.toString(), InfoBean.class);
    }
}
