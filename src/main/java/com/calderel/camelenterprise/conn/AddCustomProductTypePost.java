/*
 * Submits a type name and its English name to Company/type_submit and maps the reply to
 * AddCustomProductTypeBean, with msg kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddCustomProductTypeBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加新配置
 */

@HttpInlet("Company/type_submit")
public class AddCustomProductTypePost extends BaseAsyPost<AddCustomProductTypeBean> {

    /**
     * Read at object creation, so these do not follow later preference changes.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public String type_name;
    public String type_en;

    public AddCustomProductTypePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AddCustomProductTypeBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AddCustomProductTypeBean.class);
    }


}
