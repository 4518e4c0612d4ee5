package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ClientSellStatisticBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页客户销售额统计
 */
@HttpInlet("Report/index")
public class ClientSellStatisticPost extends BaseAsyPost<ClientSellStatisticBean> {
    public ClientSellStatisticPost(AsyCallBack back) {
        super(back);
    }

    /**
     * appsecret : <appsecret>
     * token : <token>
     * company_id : 1
     * timegap : yyyy-MM-dd,yyyy-MM-dd
     * user_id : qwe
     * type : 1
     * name : 测试
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String timegap;
    /**
     * user_id is a String here, while sibling requests use int; the sample above shows a
     * non-numeric value.
     */
    public String user_id;
    public String type;
    public String name;

    @Override
    protected ClientSellStatisticBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // Text is read from "message" when present, else from "msg"; the base parser's return
        // value is discarded before the whole object maps to ClientSellStatisticBean.
        TOAST = object.optString("message", object.optString("msg"));
        return GsonUtil.GsonToBean(object.toString(), ClientSellStatisticBean.class);
    }
}
