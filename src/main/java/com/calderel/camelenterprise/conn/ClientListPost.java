/*
 * Requests the Empclient/client_list filtered by company_name, keywords, corporation_id and
 * emp_id, plus p. Only appsecret and token are read from BaseApplication.BasePreferences, since
 * this class has no company_id field, and parser copies msg into TOAST and returns a
 * MyClientListBean mapped from the reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyClientListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Empclient/client_list")
public class ClientListPost extends BaseAsyPost<MyClientListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_name;
    public String keywords;
    public int p;
    /**
     * corporation_id and emp_id are Strings here, null unless the caller fills them.
     */
    public String corporation_id;
    public String emp_id;

    public ClientListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MyClientListBean parser(JSONObject obj) throws Exception {
       // super.parser is not called, and the bean is built from the whole reply turned back into
       // text.
       TOAST = obj.optString("msg");
        MyClientListBean bean= GsonUtil.GsonToBean(obj.toString(),MyClientListBean.class);

        return bean;
    }
}
