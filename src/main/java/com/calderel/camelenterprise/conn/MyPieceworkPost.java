/*
 * Carries credentials, a page number and three String filters under "My/my_product", and turns the
 * reply into a MyPieceworkBean. parser records msg before mapping the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyPieceworkBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/my_product")
public class MyPieceworkPost extends BaseAsyPost<MyPieceworkBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * The constructor takes only the callback, so these filters must be assigned afterwards. If
     * left unset, p is 0 and check_status, timegap and pay_status are null.
     */
    public int p;
    public String check_status;
    public String timegap;
    public String pay_status;

    public MyPieceworkPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MyPieceworkBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        // The whole reply text, msg included, is handed to GsonUtil.GsonToBean. Anything thrown
        // there leaves parser as its declared Exception.
        return GsonUtil.GsonToBean(object.toString(), MyPieceworkBean.class);
    }
}
