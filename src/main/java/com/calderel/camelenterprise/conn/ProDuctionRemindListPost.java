/*
 * Requests production reminders for the saved company and maps the reply onto a RemindListBean.
 * Besides the three preference fields, the caller sets timegap, keywords, p and check_status; the
 * strings stay null and p stays 0 if they are left unset.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RemindListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 生产提醒
 */
@HttpInlet("Worker/product_list")
public class ProDuctionRemindListPost extends BaseAsyPost<RemindListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String timegap ;
    public String keywords ;
    public int p ;
    public  String check_status;


    public ProDuctionRemindListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RemindListBean parser(JSONObject o) throws Exception {
        // Only msg is read directly; the base parser is not called first.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), RemindListBean.class);
    }
}
