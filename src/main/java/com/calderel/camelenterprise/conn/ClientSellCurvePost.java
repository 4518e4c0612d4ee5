package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientSellCurveBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页客户销售动态折线图
 */
@HttpInlet("Clireport/index")
public class ClientSellCurvePost extends BaseAsyPost<ClientSellCurveBean> {
    public ClientSellCurvePost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * user_id : 6
     * company_id : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Left unset, user_id stays 0, and timegap and type stay null.
     */
    public int user_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String timegap;
    public String type;

    @Override
    protected ClientSellCurveBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // This endpoint's text is read from "message" when present, else from "msg"; optString
        // yields "" when both keys are absent, so TOAST is never null.
        TOAST = object.optString("message", object.optString("msg"));
        return GsonUtil.GsonToBean(object.toString(), ClientSellCurveBean.class);
    }
}
