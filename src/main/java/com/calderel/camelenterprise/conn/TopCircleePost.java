/*
 * Sends one social_id with stored credentials through BaseAsyPostMall and maps the reply onto an
 * InfoBean, copying msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 置顶
 *	方法名: Circle/totop
 */

@HttpInlet(value = "Circle/totop")
public class TopCircleePost extends BaseAsyPostMall<InfoBean> {

    /**
     * social_id : social_id未指定
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int social_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * Takes a raw AsyCallBack parameter, so the callback's type argument is not checked against
     * InfoBean.
     */
    public TopCircleePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // The base parser's return value is ignored; only the GsonUtil result is returned.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }

}
