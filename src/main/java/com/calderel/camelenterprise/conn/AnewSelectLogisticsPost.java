/*
 * Fetches the logistics choices for an order under Stock/wuliu and maps the reply to an
 * AnewSelectLogisticsDetailsBean. log_id is required, and user_id is optional and keeps 0 if left
 * unset.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AnewSelectLogisticsDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 企业后台-查订单-选择物流公司
 * Stock/wuliu
 */
@HttpInlet("Stock/wuliu")
public class AnewSelectLogisticsPost extends BaseAsyPost<AnewSelectLogisticsDetailsBean> {
    public AnewSelectLogisticsPost(AsyCallBack<AnewSelectLogisticsDetailsBean> back) {
        super(back);
    }
    /**
     * These three are read once per instance, so a long-lived instance keeps the values from when
     * it was made.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int log_id;//int 	必须 订单id
    public int user_id;//int 	选填 物流信息id

    @Override
    protected AnewSelectLogisticsDetailsBean parser(JSONObject jsonObject) throws Exception {
        // Called only for its side effects, since its return value is dropped before TOAST and the
        // bean are built.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AnewSelectLogisticsDetailsBean.class);
    }
}
