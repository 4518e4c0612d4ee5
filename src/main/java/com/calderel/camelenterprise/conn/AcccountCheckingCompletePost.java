/*
 * Builds the multipart form request that submits a finished account check, with its images, to
 * Check/check_submit. Credentials are read from stored preferences when the object is created, and
 * the caller fills the remaining public fields. parser turns the reply into an InfoBean and keeps
 * its msg for display.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 账户核算核算详情完成并提交
 */

@HttpInlet("Check/check_submit")
public class AcccountCheckingCompletePost extends BaseAsyPostForm<InfoBean> {
    /**
     * Field initializers read these once at construction, so an object built before login or a
     * company switch still holds the old values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int id;
    //员工ID
    public int user_id;
    public int opration;
    public String account_check;
    public String desc;
    public String limit_time;
    /**
     * Starts as an empty list rather than null, so callers can add files directly.
     */
    public List<File> img = new ArrayList<>();

    public AcccountCheckingCompletePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

    @Override
    protected String fieldKey(String key, int position) {
        return key + position;
    }

}
