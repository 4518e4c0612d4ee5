/*
 * Sends a spec id, an item and a placeholder to Company/add_item and returns an InfoBean, keeping
 * msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加自定义属性
 */

@HttpInlet("Company/add_item")
public class AddCustomProductTypeSpecArgumentsPost extends BaseAsyPost<InfoBean> {

    /**
     * Values come from preferences when the object is constructed and stay fixed afterwards.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int spec_id;
    public String item;
    public String placeholder;

    public AddCustomProductTypeSpecArgumentsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }


}
