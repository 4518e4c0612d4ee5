/*
 * Loads one page of records filtered by keyword, time span and check status, and maps the reply to
 * a RemindListBean. Credentials and company id are read from preferences when the instance is
 * made.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RemindListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/money_list")
public class DeductRemindListPost extends BaseAsyPost<RemindListBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Page number, 0 when left unset.
     */
    public int p;
    public String keywords; //搜索内容
    /**
     * Kept as plain text; no format is checked here.
     */
    public String timegap; //时间
    /**
     * Null unless the caller sets it.
     */
    public String check_status; //状态

    public DeductRemindListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RemindListBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // The whole reply is mapped; a missing msg leaves TOAST empty rather than null.
        return GsonUtil.GsonToBean(root.toString(), RemindListBean.class);
    }
}
