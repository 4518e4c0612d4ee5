/*
 * Requests the private-message list for the saved company with a caller-set keywords string and
 * maps the reply onto a PrivateLetterListBean. Unlike the factory requests on the same base,
 * company_id here is a string read from preferences, not an int the caller supplies.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.PrivateLetterListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 私信列表
 */
@HttpInlet("Chatcom/index")
public class PrivateLetterListPost extends BaseAsyPostMall<PrivateLetterListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String keywords;//搜索关键词


    public PrivateLetterListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PrivateLetterListBean parser(JSONObject o) throws Exception {
        // The base parser's result is discarded, and msg then becomes the toast.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), PrivateLetterListBean.class);
    }
}
