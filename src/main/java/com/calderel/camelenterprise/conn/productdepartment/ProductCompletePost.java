/*
 * Carries the order id, reason, real quantity and op_action for submitting finished products, and
 * reads only the appsecret and token from BaseApplication.BasePreferences, with no company id. The
 * parser keeps the reply's msg in TOAST and converts the full JSON into an InfoBean.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***
 * 仓管部
 * 生产部----成品入库
 */
@HttpInlet("Proorder/product_submit")
public class ProductCompletePost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * order_id : 1
     * reason : 该订单不符合标准
     * real_num : 100
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    /**
     * order_id is an int, so if the caller forgets to set it, it stays 0, while reason, real_num
     * and op_action stay null.
     */
    public int order_id;
    public String reason;
    public String real_num;
    public String op_action;

    public ProductCompletePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // optString gives an empty string when msg is absent, so TOAST is set even on replies
        // without a message.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
