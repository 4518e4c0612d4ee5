/*
 * Request object for Staff/createkey that carries only the appsecret, token and company id
 * captured from BaseApplication.BasePreferences at construction. No caller input is declared, and
 * parser returns a StaffCreatKeyBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StaffCreatKeyBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 生成密钥
 */

@HttpInlet("Staff/createkey")
public class StaffCreatKeyPost extends BaseAsyPost<StaffCreatKeyBean> {
    public StaffCreatKeyPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * Because super.parser is not called, the result depends only on msg and the Gson mapping; a
     * conversion failure is thrown out of parser.
     */
    @Override
    protected StaffCreatKeyBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),StaffCreatKeyBean.class);
    }
}
