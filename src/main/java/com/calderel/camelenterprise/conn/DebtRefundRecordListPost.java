/*
 * Lists a customer's log records from Empclient/log_list and maps the reply into a
 * DebtrRefundRecordListBean. Credentials and company_id come from preferences at construction. The
 * caller sets user_id and p, and sets type for any kind other than 0.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DebtrRefundRecordListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @desc 客户还款记录
 */
@HttpInlet("Empclient/log_list")
public class DebtRefundRecordListPost extends BaseAsyPost<DebtrRefundRecordListBean> {

    public DebtRefundRecordListPost(AsyCallBack back) {
        super(back);
    }
    /**
     * appsecret : <appsecret>
     * user_id : 61
     * token : <token>
     * p : 1
     * company_id : 1
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int user_id;//客户id
    /**
     * This value is an int here, while ClientRepaymentSubmitPost holds it as a string. It also is
     * not in the doc comment's parameter list.
     */
    public int type =0;//日志类型 0 一般日志，1 客户维护，5 客户还款
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int p;


    @Override
    protected DebtrRefundRecordListBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), DebtrRefundRecordListBean.class);
    }
}
