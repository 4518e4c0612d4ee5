/*
 * Builds a multipart form request to Empaccount/add_log that records a debt repayment for one
 * employee, with an optional image file. Credentials are captured from preferences when the object
 * is created, and the reply becomes an InfoBean with msg kept in TOAST.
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
 * 添加欠款还款记录
 */

@HttpInlet("Empaccount/add_log")
public class AddDebtRefundPost extends BaseAsyPostForm<InfoBean> {

    /**
     * Set once at construction, so a new object is needed after a login or company change.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int user_id;
    public String month;
    public String money;
    /**
     * A single File, unlike the list in the account-check submission, which is why the form base
     * is used. It stays null unless the caller assigns it.
     */
    public File img;
    public String pay_type;
    public String desc;
    public String month_mod;
    public String type;

    public AddDebtRefundPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
