/*
 * Submits an employee id and a time gap to Check/add_submit and maps the reply to
 * AddAccountCheckingSubmitBean, keeping msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddAccountCheckingSubmitBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交并核算账户
 */
@HttpInlet("Check/add_submit")
public class AddAccountCheckingSubmitPost extends BaseAsyPost<AddAccountCheckingSubmitBean> {

    /**
     * Captured from stored preferences when the object is created rather than when the request is
     * sent.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    //员工ID
    public int user_id;
    public String timegap;

    public AddAccountCheckingSubmitPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AddAccountCheckingSubmitBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AddAccountCheckingSubmitBean.class);
    }


}
