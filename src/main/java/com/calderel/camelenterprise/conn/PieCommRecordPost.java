/*
 * Requests piece-rate commission records for the saved company, with the caller-set p and timegap,
 * and maps the reply onto a PieCommRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PieCommRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 计件提成记录
 */
@HttpInlet("point/product_pay")
public class PieCommRecordPost extends BaseAsyPost<PieCommRecordBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Stays 0 unless the caller assigns it.
     */
    public int p;
    /**
     * Null unless the caller sets it.
     */
    public String timegap;


    public PieCommRecordPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PieCommRecordBean parser(JSONObject o) throws Exception {
        // TOAST takes msg, or an empty string if it is absent; the base parser is not called here.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PieCommRecordBean.class);
    }
}
