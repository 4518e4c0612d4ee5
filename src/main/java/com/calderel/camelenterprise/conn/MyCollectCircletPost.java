/*
 * Sends credentials plus a page field p under "Circle/socole" through BaseAsyPostMall and maps the
 * reply to a CircleListBean. MyReleaseCircletPost returns the same bean type.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Circle/socole")
public class MyCollectCircletPost extends BaseAsyPostMall<CircleListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Nothing here assigns p, so it stays 0 unless the caller sets it after construction.
     */
    public int p;

    public MyCollectCircletPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CircleListBean parser(JSONObject object) throws Exception {
        // The base parser runs first and its return value is dropped. Any TOAST it sets is
        // replaced by msg on the next line.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), CircleListBean.class);
    }
}
