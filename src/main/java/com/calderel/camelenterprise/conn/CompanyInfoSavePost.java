/*
 * Saves changed company information, an image file and a mobile number, to Company/save_info and
 * maps the reply into an InfoBean. Credentials and company_id come from preferences at
 * construction. img and mobile stay null until the caller sets them.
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
 * @desc 公司信息字段修改
 */
@HttpInlet("Company/save_info")
public class CompanyInfoSavePost extends BaseAsyPostForm<InfoBean> {
    public CompanyInfoSavePost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public File img;//图片
    public String mobile;//手机号

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // optString returns "" when "msg" is absent; the base parser is not called.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
