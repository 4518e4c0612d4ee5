/*
 * Requests the overtime list for the saved company and maps the whole reply onto an
 * OverTimeListBean. The credential fields are filled from preferences once, when the object is
 * created.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OverTimeListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 加班请求列表
 */
@HttpInlet("New/timelist")
public class OverTimeListPost extends BaseAsyPost<OverTimeListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    public OverTimeListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OverTimeListBean parser(JSONObject o) throws Exception {
        // TOAST takes the reply's msg, or an empty string if it is absent; the base parser is not
        // called before the mapping.
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), OverTimeListBean.class);
    }
}
