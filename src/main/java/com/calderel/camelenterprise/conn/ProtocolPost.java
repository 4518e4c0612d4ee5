/*
 * Fetches "Index/regrule" and maps the reply onto a ProtocolBean, keeping its "msg" in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProtocolBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Index/regrule")
public class ProtocolPost extends BaseAsyPost<ProtocolBean> {
    /**
     * This is the only field: no token or company id is read, unlike the other requests here.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    public ProtocolPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProtocolBean parser(JSONObject object) throws Exception {
        // The base parser's return value is dropped.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProtocolBean.class);
    }
}
