/*
 * Sends an id, a spec name and a param string to Company/gt_add and returns an InfoBean, keeping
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
 * 添加定制新增工艺范围
 */

@HttpInlet("Company/gt_add")
public class AddCustomProductTypeCraftPost extends BaseAsyPost<InfoBean> {

    /**
     * Captured once from preferences, so an instance kept across a login or company change carries
     * stale values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int id;
    public String spec_name;
    public String param;

    public AddCustomProductTypeCraftPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }


}
