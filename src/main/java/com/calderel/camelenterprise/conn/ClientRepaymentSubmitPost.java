/*
 * Sends a customer log or repayment record, with an optional image in img, to Combasic/log_submit
 * and maps the reply into an InfoBean. appsecret, token and company_id are read from preferences
 * when the object is built. The caller fills user_id, money, desc and img before sending.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * @desc 客户还款提交
 */
@HttpInlet("Combasic/log_submit")
public class ClientRepaymentSubmitPost extends BaseAsyPostForm<InfoBean> {
    /**
     * Field initializers run after super(back), so the preference reads below happen once per
     * instance. A request built before a login change keeps the old values.
     */
    public ClientRepaymentSubmitPost(AsyCallBack back) {
        super(back);
    }
    /**
     * appsecret : <appsecret>
     * token : <token>
     * user_id : 61
     * type : 0
     * company_id : 1
     * money : 200
     * desc :
     * img : (binary)
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int user_id;//客户id   客户列表接口返回id
    public String type="0";//日志类型 0 一般日志，1 客户维护，5 客户还款
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String money;//还款金额
    public String desc;//描述
    public File img;//图片


    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // The base parser runs first, but its result is discarded; only the Gson mapping below is
        // returned.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
