/*
 * Mirrors MyCollectCircletPost on BaseAsyPostMall but under "Circle/sopub", with the same
 * credentials, page field p and CircleListBean result.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Circle/sopub")
public class MyReleaseCircletPost extends BaseAsyPostMall<CircleListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * p defaults to 0 until a caller assigns it; no code here changes it.
     */
    public int p;

    public MyReleaseCircletPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CircleListBean parser(JSONObject object) throws Exception {
        // The base parser's result is discarded. Its side effects happen before TOAST is
        // overwritten with msg.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), CircleListBean.class);
    }
}
