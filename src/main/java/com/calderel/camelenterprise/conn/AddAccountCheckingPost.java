/*
 * Sends an employee id to Check/add_check and maps the reply to AddAccountCheckingBean, storing
 * msg in TOAST for display.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddAccountCheckingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加账户核算
 */
@HttpInlet("Check/add_check")
public class AddAccountCheckingPost extends BaseAsyPost<AddAccountCheckingBean> {

    /**
     * These three values are captured at construction time, so reuse across a login or company
     * change sends outdated ones.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int user_id;

    public AddAccountCheckingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected AddAccountCheckingBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AddAccountCheckingBean.class);
    }


}
