/*
 * Asks New/check_delay whether an approval has a delay time and maps the reply into an InfoBean,
 * keeping the "msg" text in TOAST.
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
 * 审批——获取是否有延迟时间
 */
@HttpInlet("New/check_delay")
public class DelayTimePost extends BaseAsyPost<InfoBean> {
    public DelayTimePost(AsyCallBack back) {
        // Field initializers run after super(back), so the preference reads below happen once per
        // new instance.
        super(back);
    }
    /**
     * Only credentials and company_id are set, read from preferences at construction; the workbench
     * sets company_id again before each send.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // The base parser's result is discarded; the Gson mapping is returned instead.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }

}
