/*
 * Builds one password-change request: the caller sets old_password and new_password, while token
 * and appsecret are read from BaseApplication.BasePreferences when the object is built. parser
 * copies the reply's msg into TOAST and maps the whole JSON reply onto InfoBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Index/emp_password")
public class ChangePasswordPost extends BaseAsyPost<InfoBean> {
    /**
     * Field initializers run once per instance, after the superclass constructor returns, so a
     * token saved later is not seen by an object that already exists.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Both password fields stay null until the caller assigns them; nothing in this class checks
     * or compares them.
     */
    public String old_password;
    public String new_password;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    public ChangePasswordPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject obj) throws Exception {
        // super.parser runs first. optString then yields an empty string when msg is absent, and
        // the whole reply is turned back into text and mapped onto InfoBean.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), InfoBean.class);
    }
}
