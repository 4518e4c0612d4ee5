/*
 * Lists the approval group types this company already uses under Company/type_list and maps the
 * reply to an ApproveGroupSelectUseBean. Only session values are declared, each read from
 * BasePreferences when the instance is created.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveGroupSelectUseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 该企业已使用的分组列表
 * Company/type_list
 */
@HttpInlet("Company/type_list")
public class ApproveGroupSelecUsePost extends BaseAsyPost<ApproveGroupSelectUseBean> {

    public ApproveGroupSelecUsePost(AsyCallBack back) {
        super(back);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected ApproveGroupSelectUseBean parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first and its return is ignored; TOAST and the bean come from the
        // lines after it.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveGroupSelectUseBean.class);
    }
}
