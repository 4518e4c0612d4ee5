/*
 * Holds token and appsecret for "Employee/center" and maps the reply into a MyBeanStaff, running
 * the base parser before taking msg.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyBeanStaff;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Employee/center")
public class MyPostStaff extends BaseAsyPost<MyBeanStaff> {

    /**
     * Unlike most of its neighbours, this call carries no company_id, only these two preference
     * values.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    public MyPostStaff(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MyBeanStaff parser(JSONObject object) throws Exception {
        // The base parser runs first and its result is ignored, so TOAST below wins over anything
        // it set.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), MyBeanStaff.class);
    }
}
