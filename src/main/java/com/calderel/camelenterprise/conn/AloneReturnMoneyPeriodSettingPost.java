/*
 * Sends a client's new repayment period in days under the path Client/set_submit and maps the
 * reply to an InfoBean. The caller fills payback_day and client_id, and the session strings come
 * from BasePreferences.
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
 * 修改客户还款天数
 * Client/set_submit
 */
@HttpInlet("Client/set_submit")
public class AloneReturnMoneyPeriodSettingPost extends BaseAsyPost<InfoBean> {
    public AloneReturnMoneyPeriodSettingPost(AsyCallBack back) {
        super(back);
    }
    /**
     * Read from stored preferences as each instance is built, after super(back) has returned.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String payback_day;//string	必须 还款天数
    public int client_id;//int	必须 客户id

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // optString yields an empty string when the reply has no msg key.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
