/*
 * Requests the overdue-debt list from New/accountout and maps the whole JSON reply into a
 * ClientReturnPriceOverTimeListBean. appsecret, token and company_id are filled from preferences
 * when the instance is created. company_name and keywords stay null until the caller sets them.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientReturnPriceOverTimeListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 超期欠款列表
 */
@HttpInlet("New/accountout")
public class ClientReturnPriceOverTimeListPost extends BaseAsyPost<ClientReturnPriceOverTimeListBean> {
    public ClientReturnPriceOverTimeListPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_name : 公司名称
     * company_id : 1
     * keywords : 关键字
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_name;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String keywords;

    @Override
    protected ClientReturnPriceOverTimeListBean parser(JSONObject object) throws Exception {
        // Unlike some sibling requests, this one does not call the base parser. TOAST takes "msg",
        // or "" when the key is missing.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ClientReturnPriceOverTimeListBean.class);
    }
}
